/*
 * Runs android.hardware.Camera through the SurfaceHolder callbacks. The camera opens once the
 * surface exists and streams frames to onPreviewFrame. It is released when the surface goes, when
 * the view is destroyed or when a code is found. Each frame's luminance is decoded with ZXing's
 * MultiFormatReader. releaseCamera nulls the field and does nothing on null, so the three release
 * paths may overlap.
 */
package com.zenlalix.jmmessage.myInspection.dialogs

import android.hardware.Camera
import android.os.Bundle
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer

/**
 * Shows the camera preview and decodes each frame as a QR code. The first code read is handed to
 * the host activity through Communicator.message, and the dialog closes.
 */
@Suppress("DEPRECATION")
class QRCodeScannerDialogFragment : DialogFragment(), SurfaceHolder.Callback, Camera.PreviewCallback {

    interface Communicator {
        fun message(qrCode: String)
    }

    private var camera: Camera? = null
    private val reader = MultiFormatReader()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val surfaceView = SurfaceView(requireContext())
        surfaceView.holder.addCallback(this)
        return surfaceView
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        try {
            // Camera.open() opens the first back-facing camera and returns null when there is
            // none, which leaves camera null. A camera that cannot be opened throws, and the catch
            // only prints it.
            camera = Camera.open()?.apply {
                setPreviewDisplay(holder)
                // Frames arrive on the thread that opened the camera, and surfaceCreated runs on
                // the main thread.
                setPreviewCallback(this@QRCodeScannerDialogFragment)
                startPreview()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        releaseCamera()
    }

    override fun onPreviewFrame(data: ByteArray?, cam: Camera?) {
        val size = cam?.parameters?.previewSize ?: return
        if (data == null) return
        try {
            // Reads the whole frame with no crop. In the default NV21 preview format the first
            // width*height bytes are the Y plane, so a 640x480 preview uses the first 307200
            // bytes.
            val source = PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false)
            val result = reader.decodeWithState(BinaryBitmap(HybridBinarizer(source)))
            onScanned(result.text)
        } catch (e: Exception) {
            // No code in this frame: wait for the next one.
        } finally {
            // Runs after both a hit and a miss, so the next frame starts with a reader in a fresh
            // state.
            reader.reset()
        }
    }

    /** Passes the code to the host activity and closes the scanner. */
    fun onScanned(qrCode: String) {
        // Removing the preview callback first means no later frame reaches onPreviewFrame after
        // the code has been handed over.
        releaseCamera()
        (activity as? Communicator)?.message(qrCode)
        dismissAllowingStateLoss()
    }

    private fun releaseCamera() {
        camera?.apply {
            setPreviewCallback(null)
            stopPreview()
            release()
        }
        camera = null
    }

    override fun onDestroyView() {
        releaseCamera()
        super.onDestroyView()
    }
}
