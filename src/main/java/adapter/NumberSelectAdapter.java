/*
 * Lists a set of integers as tappable text rows inside a dialog. Each bound row reports its number
 * to the listener and then dismisses the dialog, so one tap both records the pick and closes the
 * picker.
 */
package adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.easy.go.robux.R;

import java.util.ArrayList;

/**
 * Shows numbers to pick from in the lucky draw dialog. A tap hands the number to the listener and
 * dismisses the dialog.
 */
public class NumberSelectAdapter extends RecyclerView.Adapter<NumberSelectAdapter.NumberHolder> {

    /**
     * Receives the number that the user picked.
     */
    public interface NumberSelectListener {
        void onNumberSelected(int number);
    }

    public final Context context;
    /**
     * Kept by reference, so the item count and bound values follow the caller's list; changes made
     * after display need a notify call before the screen shows them.
     */
    public final ArrayList<Integer> numbers;
    public final NumberSelectListener listener;
    public final Dialog dialog;

    public NumberSelectAdapter(Context context, ArrayList<Integer> numbers, NumberSelectListener listener, Dialog dialog) {
        this.context = context;
        this.numbers = numbers;
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public NumberHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast requires the root of the number_item layout to be a TextView; any other root
        // throws ClassCastException here.
        return new NumberHolder((TextView) LayoutInflater.from(context).inflate(R.layout.number_item, parent, false));
    }

    @Override
    public void onBindViewHolder(NumberHolder holder, int position) {
        final int number = numbers.get(position);
        holder.text.setText(String.valueOf(number));
        // A new listener is set on every bind, so a recycled row reports the number of its current
        // position, not the one it showed before.
        holder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onNumberSelected(number);
                dialog.dismiss();
            }
        });
    }

    @Override
    public int getItemCount() {
        return numbers.size();
    }

    public static class NumberHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public NumberHolder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
