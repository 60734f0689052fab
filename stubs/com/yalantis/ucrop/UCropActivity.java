// Stand-in for uCrop's crop screen (com.yalantis.ucrop.UCropActivity), not served here. It has no cropping UI:
// it cuts the largest centred area of the asked aspect ratio (the whole image when none is given) out of the
// input image, writes it as JPEG to the output Uri and returns RESULT_OK with that Uri (RESULT_CANCELED when
// the image cannot be read or written).
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri input = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        float ratioX = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0);
        float ratioY = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0);
        try (InputStream in = getContentResolver().openInputStream(input)) {
            Bitmap source = BitmapFactory.decodeStream(in);
            if (source == null) {
                throw new java.io.IOException("not an image: " + input);
            }
            int w = source.getWidth();
            int h = source.getHeight();
            if (ratioX > 0 && ratioY > 0) {
                if (w * ratioY > h * ratioX) {
                    w = Math.round(h * ratioX / ratioY);
                } else {
                    h = Math.round(w * ratioY / ratioX);
                }
            }
            Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - w) / 2, (source.getHeight() - h) / 2, w, h);
            try (OutputStream out = getContentResolver().openOutputStream(output)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        } catch (Exception e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
