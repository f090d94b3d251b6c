/*
 * Runs a one-shot frame loop. startPreview arms setOneShotPreviewCallback, a frame without a code
 * re-arms it, and a frame with a code posts the result and leaves it unarmed until
 * resumeCameraPreview. Starting needs two events that may come in either order, startCamera
 * opening the camera and surfaceCreated marking the surface ready; whichever comes second starts
 * the preview. Only stopCamera releases the camera.
 */
package com.zenlalix.jmmessage.QRScan;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

/**
 * A camera preview that reads codes (QR and the other ZXing formats) from its frames. Each code read
 * goes once to the ResultHandler on the main thread; resumeCameraPreview arms the view for the next one.
 */
public class QRScannerView extends FrameLayout implements SurfaceHolder.Callback, Camera.PreviewCallback {

    public interface ResultHandler {
        void handleResult(Result rawResult);
    }

    private final SurfaceView preview;
    private final MultiFormatReader reader = new MultiFormatReader();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Camera camera;
    private ResultHandler resultHandler;
    /**
     * True between surfaceCreated and surfaceDestroyed; startCamera uses it to know whether it can
     * start the preview itself.
     */
    private boolean surfaceReady;

    public QRScannerView(Context context) {
        this(context, null);
    }

    public QRScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        preview = new SurfaceView(context);
        preview.getHolder().addCallback(this);
        addView(preview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setResultHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    /** Opens the back camera and starts reading frames once the preview surface is there. */
    public void startCamera() {
        // A second call while a camera is open does nothing.
        if (camera != null) {
            return;
        }
        try {
            camera = Camera.open();
        } catch (RuntimeException e) {
            // camera in use or not granted: the view stays empty
            camera = null;
        }
        if (camera != null && surfaceReady) {
            startPreview();
        }
    }

    public void stopCamera() {
        if (camera != null) {
            // The callback is cleared before stopping so that no frame arrives for a released
            // camera.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /** Reads frames again after a result, handing the next code to this handler. */
    public void resumeCameraPreview(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
        if (camera != null) {
            camera.setOneShotPreviewCallback(this);
        }
    }

    private void startPreview() {
        try {
            camera.setPreviewDisplay(preview.getHolder());
            // Rotates only the on-screen preview by 90 degrees; the frame bytes handed to
            // onPreviewFrame stay unrotated.
            camera.setDisplayOrientation(90);
            camera.startPreview();
            camera.setOneShotPreviewCallback(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // A frame with no handler is dropped and the callback is not re-armed, so scanning pauses
        // until resumeCameraPreview.
        if (data == null || camera == null || resultHandler == null) {
            return;
        }
        Result result = null;
        try {
            Camera.Size size = camera.getParameters().getPreviewSize();
            // Decodes the full frame with no crop and no mirroring; only the first width×height
            // bytes, the luma plane, are read, so a 640×480 frame uses 307200 bytes.
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false);
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException | RuntimeException e) {
            // no code in this frame
        } finally {
            // Clears the reader's state after every frame, found or not, so one frame's attempt
            // cannot affect the next.
            reader.reset();
        }
        if (result == null) {
            // No code in this frame: it asks for exactly one more.
            camera.setOneShotPreviewCallback(this);
            return;
        }
        final Result found = result;
        // The handler is captured now, so a later setResultHandler cannot redirect this result.
        final ResultHandler handler = resultHandler;
        // The result is delivered on the main thread, so the handler may touch views.
        mainHandler.post(() -> handler.handleResult(found));
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (camera != null) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Marks the surface as gone without stopping the camera; releasing it is left to
        // stopCamera.
        surfaceReady = false;
    }
}
