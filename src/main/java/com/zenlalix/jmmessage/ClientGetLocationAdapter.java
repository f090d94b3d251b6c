package com.zenlalix.jmmessage;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.ModalClient.getclientdetailResult;

import java.util.ArrayList;

public class ClientGetLocationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Static and shared by every instance; the constructor and updateList replace it, so the most
     * recent assignment is what all adapters show.
     */
    public static ArrayList<getclientdetailResult> ListClients = new ArrayList<>();
    Context ctx;

    ArrayList<ViewHolder> arrayListHolder = new ArrayList<>();
    SharedPreferences sp;
    SharedPreferences.Editor editor;
    public CallbackInterface mCallback;
    SQLiteDatabase db;
    String dbDir = null;

    ClientGetLocationAdapter(Context ctx_, ArrayList<getclientdetailResult> eList) {
        ctx = ctx_;
        ListClients = eList;
        sp = PreferenceManager.getDefaultSharedPreferences(ctx);
        editor = sp.edit();
        try {
            // The callback comes from ClientGetLocation.xtx, not from ctx. If this cast fails, the
            // remaining steps are skipped, leaving dbDir and db null.
            mCallback = (CallbackInterface) ClientGetLocation.xtx;
            // With external storage mounted, the database goes in a "Jmmessaging" folder under the
            // internal files directory; otherwise it goes directly in that directory.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
                dbDir = ctx.getFilesDir().getAbsolutePath() + "/Jmmessaging";
            else
                dbDir = ctx.getFilesDir().getPath();
            db = ctx.openOrCreateDatabase(dbDir +"/Jmmessaging.db",Context.MODE_PRIVATE,null);
        } catch(ClassCastException ex) {
            // The hosting activity does not implement CallbackInterface
        }
    }

    /**
     * Notifies the adapter held in ClientGetLocation.adapter, which may be a different instance
     * from the one this list belongs to.
     */
    public static void updateList(ArrayList<getclientdetailResult> List_) {
        ListClients = List_;
        ClientGetLocation.adapter.notifyDataSetChanged();
    }
    /**
     * Builds initials: each word but the last gives its first letter plus ".", and the last gives
     * its letter alone, e.g. "ann lee ross" becomes "A.L.R". An empty word, as from a double space
     * or an empty name, throws in charAt.
     */
    public String GetIcon(String Name) {
        String Character = "";
        String [] arrString = Name.split(" ");
        String charLog = null;
        for(int i= 0; i < arrString.length; i++){
            String charFirst = arrString[i];
            if(i == arrString.length-1){
                Character += charFirst.charAt(0);
                charLog = "Chara: "+ Character;
                return Character.toUpperCase();
            }else{
                Character += charFirst.charAt(0) +".";
            }
        }
        return "";
    }

    @Override
    public int getItemCount() {
        return ListClients.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ViewHolder hold = (ViewHolder) holder;
        final getclientdetailResult data = ListClients.get(position);
        String ChrDisplay = GetIcon(data.Name);
        hold.imgLogo.setText(ChrDisplay);
        hold.txtName.setText(data.Name);
        hold.txtAddress.setText(data.City);
        // A null or non-numeric count throws NumberFormatException. Counts above 50 show "50+": 73
        // shows "50+", 50 shows "50".
        int unReadCount = Integer.parseInt(data.TotalUnreadNotification);
        if(unReadCount == 0 ) {
            hold.btnInfo.setVisibility(View.VISIBLE);
            hold.txtUnreadCount.setVisibility(View.GONE);
        }else{
            hold.btnInfo.setVisibility(View.VISIBLE);
            hold.txtUnreadCount.setVisibility(View.VISIBLE );

            if (unReadCount > 50)
                hold.txtUnreadCount.setText("50+");
            else
                hold.txtUnreadCount.setText(String.valueOf(unReadCount));
        }
        // Both click handlers capture the position and data as they stood at bind time.
        hold.relativeRow.setOnClickListener(view -> {
            try {

                if(mCallback != null) {
                    mCallback.onHandleSelection(position, data);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });

        hold.btnInfo.setOnClickListener(view -> {

            try {
                Intent intent = new Intent(ctx, CatInstructions.class);
                // NEW_TASK is required because ctx may not be an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("LocationId",data.Id);
                intent.putExtra("LocationName",data.Name);
                ctx.startActivity(intent);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.emp_client_list_row, parent, false); // Inflating the layout

        ViewHolder vhstatus = new ViewHolder(v); // Creating ViewHolder and passing the object of type view

        // Every holder ever created is kept in this list.
        arrayListHolder.add(vhstatus);

        return vhstatus;
    }

    public interface CallbackInterface
    {
        /**
         * Callback invoked when clicked
         * @param position - the position
         * @param itemSelected - the selected client
         */
        void onHandleSelection(int position, getclientdetailResult itemSelected);
    }

    public class ViewHolder extends RecyclerView.ViewHolder   {
        public View v;
        TextView imgLogo;
        ImageView btnInfo;
        TextView txtName;
        TextView txtAddress, txtUnreadCount;
        RelativeLayout relativeRow;

        public ViewHolder(View itemView) {
            super(itemView);
            // The holder is not bound yet, so the tag set here is always RecyclerView.NO_POSITION.
            itemView.setTag(getAdapterPosition());
            imgLogo = (TextView) itemView.findViewById(R.id.imgLogo);
            relativeRow = (RelativeLayout) itemView.findViewById(R.id.relativeRow);
            btnInfo = (ImageView) itemView.findViewById(R.id.btnInfo);
            txtName = (TextView) itemView.findViewById(R.id.txtName);
            txtAddress = (TextView) itemView.findViewById(R.id.txtAddress);
            txtUnreadCount = (TextView) itemView.findViewById(R.id.txtUnreadCount);

        }

    }


}
