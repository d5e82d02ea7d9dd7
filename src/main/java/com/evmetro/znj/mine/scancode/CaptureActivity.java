/*
 * Reads a QR code with the camera and opens the scan-code payment with its text. Once camera
 * permission is granted, now or after asking, openCamera opens the camera and registers for
 * preview frames and for the preview surface. surfaceCreated then starts the preview on that
 * surface. onPreviewFrame tries to decode each frame and, at the first success, stops the frames
 * and leaves for the payment screen. The torch button toggles the flash, and onDestroy releases
 * the camera.
 */
package com.evmetro.znj.mine.scancode;

import android.Manifest;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.util.NavigationUtil;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.IOException;

/**
 * Scans a shop's pay code with the back camera; the first code read opens the payment to it.
 */
public class CaptureActivity extends BaseActivity<Object> implements SurfaceHolder.Callback, Camera.PreviewCallback {

    SurfaceView scanPreview;
    RelativeLayout scanContainer;
    RelativeLayout scanCropView;
    ImageView scanLine;
    TextImageView lightBtn;

    private Camera mCamera;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        }
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_capture);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denial, or an empty result when the request is cancelled, closes the screen, since
        // nothing can be scanned without the camera.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        } else {
            finish();
        }
    }

    private void openCamera() {
        // Camera.open() with no id opens the first back-facing camera.
        mCamera = Camera.open();
        mCamera.setPreviewCallback(this);
        scanPreview.getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // The preview can be shown only once the surface exists, and if setting it fails the
            // screen closes.
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
        } catch (IOException e) {
            finish();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        try {
            // The whole frame is read, from offset 0,0 at full preview size and unmirrored.
            // PlanarYUVLuminanceSource takes its first width×height bytes as brightness, which is
            // the Y plane of the default NV21 preview.
            String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new PlanarYUVLuminanceSource(
                    data, size.width, size.height, 0, 0, size.width, size.height, false)))).getText();
            // Clearing the callback stops later frames, so one code opens the payment only once.
            camera.setPreviewCallback(null);
            NavigationUtil.toScanCodePay(this, text);
            finish();
        } catch (ReaderException ignored) {
        }
    }

    void lightClick() {
        if (mCamera == null) {
            return;
        }
        Camera.Parameters parameters = mCamera.getParameters();
        // The button's selected state is the torch state: each tap flips it and sets the flash
        // mode to match.
        lightBtn.setSelected(!lightBtn.isSelected());
        parameters.setFlashMode(lightBtn.isSelected() ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        mCamera.setParameters(parameters);
    }

    void closeClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        if (mCamera != null) {
            mCamera.setPreviewCallback(null);
            mCamera.release();
        }
        super.onDestroy();
    }
}
