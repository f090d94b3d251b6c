/*
 * Bottom sheet that writes a code to an NFC tag using the static myTag and NFCCode fields of
 * ClientDirAreaList. The retry button starts the write only when a tag is present, and the cancel
 * button just closes the sheet. A successful write confirms with a toast and dismisses the sheet.
 */
package com.zenlalix.jmmessage.ClientDirectory;

import android.nfc.FormatException;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zenlalix.jmmessage.R;

import java.io.IOException;

public class BottomSheetDialog extends BottomSheetDialogFragment {

    /**
     * Shows a toast instead of writing when no tag is set; both write exceptions are logged and
     * reported with the same message.
     */
    public void WriteNFC(){
        if(ClientDirAreaList.myTag == null){
            Toast.makeText(getActivity(),"No NFC Tag Detected",Toast.LENGTH_LONG).show();
        }else {
            try {
                ClientDirAreaList.write(ClientDirAreaList.NFCCode, ClientDirAreaList.myTag);
                Toast.makeText(getActivity(), "Text written successfully", Toast.LENGTH_LONG).show();
                // Dismissal happens only after a successful write, so after a failure the sheet
                // stays open for another retry.
                dismiss();
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(getActivity(), "Failed to write NFC Tag", Toast.LENGTH_LONG).show();
            } catch (FormatException e) {
                e.printStackTrace();
                Toast.makeText(getActivity(), "Failed to write NFC Tag", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet, container, false);
        Button cancelButton = view.findViewById(R.id.btnCancel);

        Button retryButton = view.findViewById(R.id.btnRetry);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With no tag, pressing retry does nothing at all, so WriteNFC's own null branch
                // is not reached from this button.
                if(ClientDirAreaList.myTag!=null){
                    WriteNFC();
                }
            }
        });
        return view;
    }
}
