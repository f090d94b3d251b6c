/*
 * Lists instruction records as cards that show the type and an HTML-rendered message, with the
 * location text filled in but hidden. Tapping a card passes that record's location name and raw
 * message to CatInstructions.callDialog. The constructor keeps the given list as is and opens the
 * default shared preferences along with an editor.
 */
package com.zenlalix.jmmessage;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.Modal.InstructionList;

import java.util.ArrayList;

public class CatInstructionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Static, so each new adapter overwrites it for all instances and for any outside reader.
     */
    public static Context ctx;
    SharedPreferences sp;
    SharedPreferences.Editor editor;

    ArrayList<InstructionList> instructionLists = new ArrayList<>();

    CatInstructionAdapter(Context ctx, ArrayList<InstructionList> instructionLists) {
        try {
            this.ctx = ctx;
            this.instructionLists = instructionLists;
            sp = PreferenceManager.getDefaultSharedPreferences(ctx);
            editor = sp.edit();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return instructionLists.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = ((ViewHolder) holder);

        try {
            InstructionList model = instructionLists.get(position);

            viewHolder.txtLocation.setText(model.LocationName);
            // Hidden in the row, yet the location name still reaches the dialog on tap.
            viewHolder.txtLocation.setVisibility(View.GONE);
            viewHolder.txtType.setText(model.InstructionType);
            // Html.fromHtml turns markup tags into styled text for the row, while the dialog
            // receives the unrendered string.
            viewHolder.txtInstruction.setText(Html.fromHtml(model.InstructionMessage));

            viewHolder.card_view.setOnClickListener(v -> {
                try {
                    // Reads the record again at the position captured at bind time, when the tap
                    // happens.
                    InstructionList model1 = instructionLists.get(position);
                    CatInstructions.callDialog(model1.LocationName, model1.InstructionMessage);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.instruction_row, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtLocation, txtType, txtInstruction;
        public View v;
        CardView card_view;

        public ViewHolder(View view) {
            super(view);
            try {
                // Runs before the holder is bound to any row, so the tag receives
                // RecyclerView.NO_POSITION (-1) rather than a row index.
                view.setTag(getAdapterPosition());
                card_view = view.findViewById(R.id.card_view);
                txtLocation = view.findViewById(R.id.txtLocation);
                txtType = view.findViewById(R.id.txtType);
                txtInstruction = view.findViewById(R.id.txtInstruction);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
