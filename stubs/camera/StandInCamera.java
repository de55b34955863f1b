/**
 * Stands in for the device camera behind zxing-android-embedded's DecoratedBarcodeView (the
 * scan-lead screen's scanner). The served view opens android.hardware.Camera through its
 * CameraInstance and decodes the preview frames on its DecoderThread; there is no camera under
 * Robolectric. This camera holds the picture put in front of it ({@link #show}, as a test does with
 * a QR code it makes), turns it into the NV21 frame a camera preview hands on, and decodes that
 * frame as the view's DecoderThread does: SourceData.createSource() read by the view's own
 * DecoderFactory (zxing's MultiFormatReader with its QRCodeReader). A code read goes to the
 * callback of decodeSingle on the main thread, once, as BarcodeView hands it on.
 */
package camera;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;

import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.Decoder;
import com.journeyapps.barcodescanner.SourceData;

import java.util.HashMap;

public final class StandInCamera {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static DecoratedBarcodeView scanner;

    private static BarcodeCallback callback;

    private static boolean previewing;

    private static Bitmap picture;

    private StandInCamera() {
    }

    /** DecoratedBarcodeView.decodeSingle: the next code the camera sees goes to callback. */
    public static void decodeSingle(DecoratedBarcodeView view, BarcodeCallback barcodeCallback) {
        view.decodeSingle(barcodeCallback);
        scanner = view;
        callback = barcodeCallback;
        frame();
    }

    /** DecoratedBarcodeView.resume: the camera opens and previews for view. */
    public static void resume(DecoratedBarcodeView view) {
        scanner = view;
        previewing = true;
        frame();
    }

    /** DecoratedBarcodeView.pause: the camera closes. */
    public static void pause(DecoratedBarcodeView view) {
        if (scanner == view) {
            previewing = false;
        }
    }

    /** Puts a picture in front of the camera; null takes it away. */
    public static void show(Bitmap bitmap) {
        picture = bitmap;
        frame();
    }

    /** Whether the camera is previewing (between resume and pause). */
    public static boolean isPreviewing() {
        return previewing;
    }

    private static void frame() {
        if (!previewing || callback == null || picture == null || scanner == null) {
            return;
        }
        final DecoratedBarcodeView view = scanner;
        final Bitmap seen = picture;
        MAIN.post(() -> {
            if (!previewing || callback == null || scanner != view) {
                return;
            }
            SourceData frame = nv21(seen);
            Decoder decoder = view.getBarcodeView().getDecoderFactory().createDecoder(new HashMap<>());
            Result result = decoder.decode(frame.createSource());
            if (result != null) {
                BarcodeCallback single = callback;
                callback = null;
                single.barcodeResult(new BarcodeResult(result, frame));
            }
        });
    }

    /** The picture as a camera's NV21 preview frame: its luminance, then neutral chroma. */
    private static SourceData nv21(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] data = new byte[width * height + 2 * ((width + 1) / 2) * ((height + 1) / 2)];
        for (int i = 0; i < pixels.length; i++) {
            int pixel = pixels[i];
            data[i] = (byte) ((Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000);
        }
        for (int i = pixels.length; i < data.length; i++) {
            data[i] = (byte) 128;
        }
        SourceData frame = new SourceData(data, width, height, ImageFormat.NV21, 0);
        frame.setCropRect(new Rect(0, 0, width, height));
        return frame;
    }
}
