// Stand-in for RxPaparazzo (com.miguelbcr.ui.rx_paparazzo2), which is not served at a usable version: only the
// members the app calls. The camera and the gallery are the device's: here taking or picking a photo writes a
// new JPEG picture (in the crop options' aspect ratio) into the app's cache and hands back that file.
package com.miguelbcr.ui.rx_paparazzo2;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.miguelbcr.ui.rx_paparazzo2.entities.FileData;
import com.miguelbcr.ui.rx_paparazzo2.entities.Response;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import io.reactivex.Observable;

public final class RxPaparazzo {

    private static final int PICTURE_WIDTH = 512;

    private static Application application;

    private RxPaparazzo() {
    }

    public static void register(Application application) {
        RxPaparazzo.application = application;
    }

    public static <T extends Activity> SingleSelectionBuilder<T> single(T activity) {
        return new SingleSelectionBuilder<>(activity);
    }

    public static class SingleSelectionBuilder<T extends Activity> {

        private final T ui;
        private UCrop.Options cropOptions;

        SingleSelectionBuilder(T ui) {
            this.ui = ui;
        }

        public SingleSelectionBuilder<T> crop(UCrop.Options options) {
            cropOptions = options;
            return this;
        }

        public Observable<Response<T, FileData>> usingCamera() {
            return Observable.fromCallable(() -> new Response<>(ui, new FileData(writePicture("camera", Color.DKGRAY)), Activity.RESULT_OK));
        }

        public Observable<Response<T, FileData>> usingGallery() {
            return Observable.fromCallable(() -> new Response<>(ui, new FileData(writePicture("gallery", Color.LTGRAY)), Activity.RESULT_OK));
        }

        /**
         * No crop screen opens here, unlike RxPaparazzo, which passes the picture to UCrop with
         * these options. Only the aspect ratio is read: 16:9 gives a height of round(512 × 9 / 16)
         * = 288, and with no ratio the height is 384.
         */
        private File writePicture(String source, int color) throws IOException {
            float ratioX = cropOptions == null ? 0f : cropOptions.getOptionBundle().getFloat(UCrop.EXTRA_ASPECT_RATIO_X, 0f);
            float ratioY = cropOptions == null ? 0f : cropOptions.getOptionBundle().getFloat(UCrop.EXTRA_ASPECT_RATIO_Y, 0f);
            int height = ratioX > 0f && ratioY > 0f ? Math.round(PICTURE_WIDTH * ratioY / ratioX) : PICTURE_WIDTH * 3 / 4;
            Bitmap bitmap = Bitmap.createBitmap(PICTURE_WIDTH, height, Bitmap.Config.ARGB_8888);
            new Canvas(bitmap).drawColor(color);
            File dir = new File(application.getCacheDir(), "RxPaparazzo");
            if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("can't create " + dir);
            File file = new File(dir, source + "_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } finally {
                bitmap.recycle();
            }
            return file;
        }
    }
}
