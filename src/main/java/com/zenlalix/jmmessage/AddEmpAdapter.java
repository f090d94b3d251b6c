/*
 * Shows a fixed list of seven employee rows, each with a checkbox. Checking a row opens a dialog
 * where one of two string-resource types is picked and shown on the row, and unchecking clears
 * that type. Checked state and chosen type are stored per adapter position in checkedRows and
 * rowTypes. onBindViewHolder restores them into recycled holders while the holder's binding flag
 * keeps the checkbox listener from reacting.
 */
package com.zenlalix.jmmessage;

import android.app.Dialog;
import android.content.Context;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class AddEmpAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context ctx;
    ArrayList<ViewHolder> arrayListHolder = new ArrayList<ViewHolder>();
    /**
     * Keyed by adapter position; a position never stored reads as unchecked.
     */
    SparseBooleanArray checkedRows = new SparseBooleanArray();
    /**
     * A missing entry means no type was chosen, and the row's type label is then hidden.
     */
    SparseArray<String> rowTypes = new SparseArray<String>();


    AddEmpAdapter(Context context) {
        this.ctx = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The checked state and chosen type are restored per position. Row behaviour comes from
        // the listeners set in the holder's constructor.
        ViewHolder viewHolder = (ViewHolder) holder;
        // Without this flag, setChecked here would fire the listener. For example, binding a
        // checked row 3 would reopen the dialog, and binding an unchecked row would remove its
        // stored type.
        viewHolder.binding = true;
        viewHolder.chk.setChecked(checkedRows.get(position));
        String type = rowTypes.get(position);
        viewHolder.txtType.setText(type);
        // A null type (nothing chosen) hides the label, so a recycled holder never shows another
        // row's type.
        viewHolder.txtType.setVisibility(type != null ? View.VISIBLE : View.GONE);
        viewHolder.binding = false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.add_emp_row, parent, false);
        ViewHolder holder = new ViewHolder(view);
        arrayListHolder.add(holder);
        return holder;
    }

    public void callDialog(View v) {
    }

    @Override
    public int getItemCount() {
        // The row count is always seven, with no backing data list.
        return 7;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public View v;
        CircleImageView imgLogo;
        RelativeLayout relativeRow;
        CheckBox chk;
        TextView txtType;
        /**
         * True only while onBindViewHolder is copying stored state into the views.
         */
        boolean binding;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setTag(getAdapterPosition());
            imgLogo = itemView.findViewById(R.id.imgLogo);
            relativeRow = itemView.findViewById(R.id.relativeRow);
            chk = itemView.findViewById(R.id.chk);
            txtType = itemView.findViewById(R.id.txtType);

            // Set once per holder. The position is read when the box changes, so the listener
            // follows whichever row the holder is bound to at that moment.
            chk.setOnCheckedChangeListener((compoundButton, b) -> {
                if (binding) {
                    return;
                }
                // Captured here, so a later dialog choice is saved under the row that opened the
                // dialog.
                final int pos = getAdapterPosition();
                checkedRows.put(pos, b);

                if (b) {
                    try {
                        // Built with the row view's context, not the adapter's ctx.
                        final Dialog dialog = new Dialog(itemView.getContext());
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.info_dialog);
                        // Width fills the screen and height wraps the content. This is applied
                        // after the content view is set.
                        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        dialog.show();
                        TextView txtInstruction = (TextView) dialog.findViewById(R.id.txtInstruction);
                        TextView txtInventory = (TextView) dialog.findViewById(R.id.txtInventory);
                        Button btnClose = (Button) dialog.findViewById(R.id.btnClose);
                        txtInstruction.setText(ctx.getResources().getString(R.string.cat_emp));
                        txtInventory.setText(ctx.getResources().getString(R.string.supervisor));
                        // Each choice shows its label, records the same string under pos and
                        // closes the dialog.
                        txtInstruction.setOnClickListener(v -> {
                            txtType.setVisibility(View.VISIBLE);
                            txtType.setText(ctx.getResources().getString(R.string.cat_emp));
                            rowTypes.put(pos, ctx.getResources().getString(R.string.cat_emp));
                            dialog.dismiss();
                        });
                        txtInventory.setOnClickListener(v -> {
                            txtType.setVisibility(View.VISIBLE);
                            txtType.setText(ctx.getResources().getString(R.string.supervisor));
                            rowTypes.put(pos, ctx.getResources().getString(R.string.supervisor));
                            dialog.dismiss();

                        });
                        // Unchecking here runs this listener again with b false. That path removes
                        // any stored type for pos and hides the label.
                        btnClose.setOnClickListener(v -> {
                            chk.setChecked(false);
                            dialog.dismiss();
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Unchecking drops the row's type, so a later rebind hides the label.
                    rowTypes.remove(pos);
                    txtType.setVisibility(View.GONE);
                }

            });


        }
    }
}
