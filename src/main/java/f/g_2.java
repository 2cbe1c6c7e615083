package f;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's base activity.
 */
public class g_2 extends AppCompatActivity {
}
