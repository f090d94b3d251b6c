/*
 * Shows a QR camera scanner and turns the first decoded code into the start of
 * MyEquipmentActivity. onResume calls CallScanner, which asks for camera permission on Android M
 * and later and otherwise starts the camera. onPause and onDestroy stop the camera. The view calls
 * back into handleResult, which passes the decoded text as the "QrCode" extra and closes this
 * screen. onCreate stores the application context and this instance in static fields, and
 * handleResult uses that context.
 */
package com.zenlalix.jmmessage.MyEquipment.Activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.zxing.Result;
import com.zenlalix.jmmessage.QRScan.QRScannerView;
import com.zenlalix.jmmessage.R;

public class EquipmentScanner extends AppCompatActivity implements QRScannerView.ResultHandler {

    /**
     * Set in onCreate to this instance, and the context field to the application context. They
     * stay in place after the activity is gone.
     */
    public static QRScannerView.ResultHandler act;
    public static Context context;

    public String QRCode;

    public QRScannerView mScannerView;

    /**
     * Request code shared by requestPermissions and the switch in onRequestPermissionsResult. The
     * two must match for the reply to be handled.
     */
    private static final int REQUEST_CAMERA = 1;

    private boolean checkPermission() {
        return (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED);
    }

    private void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]
                {Manifest.permission.CAMERA}, REQUEST_CAMERA);
    }

    /**
     * Only reports the outcome of the request, and does not start the camera itself. On denial,
     * when the system says a rationale should be shown, it offers a dialog whose OK button asks
     * again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CAMERA:
                // An empty results array is ignored, so neither toast shows.
                if (grantResults.length > 0) {
                    boolean cameraAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    if (cameraAccepted) {
                        Toast.makeText(getApplicationContext(), "Permission Granted, Now you can access camera", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(getApplicationContext(), "Permission Denied, You cannot access and camera", Toast.LENGTH_LONG).show();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // This is false after a denial with "don't ask again". In that case
                            // only the denial toast appears and the user is not asked again.
                            if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                                showMessageOKCancel("You need to allow access the permissions",
                                        (dialog, which) -> {
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                                requestPermissions(new String[]{Manifest.permission.CAMERA},
                                                        REQUEST_CAMERA);
                                            }
                                        });
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * OK runs the given listener. Cancel has a null listener, so it just closes the dialog.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(EquipmentScanner.this)
                .setMessage(message)
                .setPositiveButton(getResources().getString(R.string.ok), okListener)
                .setNegativeButton(getResources().getString(R.string.cancel), null)
                .create()
                .show();
    }

    /**
     * On Android M and later the camera starts only when permission is already granted, and
     * otherwise a request is made. Earlier versions start the camera at once, since permissions
     * there are granted at install.
     */
    public void CallScanner() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (checkPermission()) {
                    if (mScannerView == null) {
                        mScannerView = findViewById(R.id.scanner);
                        setContentView(mScannerView);
                    }
                    mScannerView.setResultHandler(this);
                    // Give the view a moment before opening the camera
                    Thread openCameraThread = new Thread() {
                        @Override
                        public void run() {
                            try {
                                sleep(500);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            } finally {
                                // Inside finally, the camera starts even when the sleep is
                                // interrupted. It starts on this background thread, about 500 ms
                                // after the result handler is set.
                                mScannerView.startCamera();
                            }
                        }
                    };
                    openCameraThread.start();
                } else {
                    requestPermission();
                }
            } else {
                if (mScannerView == null) {
                    mScannerView = findViewById(R.id.scanner);
                    setContentView(mScannerView);
                }
                mScannerView.setResultHandler(this);
                mScannerView.startCamera();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleResult(Result result) {
        try {
            QRCode = result.getText();

            Intent intent = new Intent(context, MyEquipmentActivity.class);
            intent.putExtra("QrCode", QRCode);
            // The stored context is the application context, not an activity. Android requires
            // FLAG_ACTIVITY_NEW_TASK to start an activity from such a context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            finish();

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, getString(R.string.str_unable_to_scan), Toast.LENGTH_LONG).show();
            CallScanner();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.equipment_scanner);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Scan Equipment");

        // Must be set before any scan result arrives, because handleResult starts the next
        // activity and shows its toasts through this field.
        context = getApplicationContext();
        act = this;

        // Held from creation, so CallScanner usually skips its null branch and just attaches the
        // handler.
        mScannerView = findViewById(R.id.scanner);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen comes back to the foreground, so scanning resumes after a
        // pause.
        CallScanner();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases the camera whenever the activity leaves the foreground. onResume starts it
        // again.
        mScannerView.stopCamera();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        mScannerView.stopCamera();
    }
}
