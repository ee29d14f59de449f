/*
 * The protractor page shows a camera preview with an angle view laid over it. The camera is opened
 * in onResume and released in onPause. The preview surface arrives separately through the
 * SurfaceHolder callbacks. startPreview runs from both places and starts only once both the camera
 * and the holder are present, whichever comes last.
 */
package com.zenmeza.ycworkcounter.ToolBox;

import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.zenmeza.ycworkcounter.Activity.BaseActivity;
import com.zenmeza.ycworkcounter.R;

import java.io.IOException;

/**
 * 量角器：相机预览上叠加 YYAngleView
 */
public class CameraListActivity extends BaseActivity implements SurfaceHolder.Callback {
    private Camera mCamera;
    private SurfaceHolder mHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_list);
        SurfaceView surfaceView = (SurfaceView) findViewById(R.id.id_surface_view);
        surfaceView.getHolder().addCallback(this);
        findViewById(R.id.id_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Camera.open throws a RuntimeException when the camera is busy or missing; in that
            // case only the overlay is shown.
            mCamera = Camera.open();
            // Rotates the preview by 90 degrees to suit a portrait screen.
            mCamera.setDisplayOrientation(90);
            startPreview();
        } catch (RuntimeException e) {
            //相机被占用或不存在时只显示量角器
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        if (mCamera != null) {
            mCamera.stopPreview();
            // The camera is released on every pause so that other apps can use it, and onResume
            // opens it again.
            mCamera.release();
            mCamera = null;
        }
        super.onPause();
    }

    private void startPreview() {
        // Returns early when either half is missing; the other callback will start the preview
        // later.
        if (mCamera == null || mHolder == null) {
            return;
        }
        try {
            mCamera.setPreviewDisplay(mHolder);
            mCamera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mHolder = holder;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Clearing the holder keeps a later onResume from binding the camera to a destroyed
        // surface before surfaceCreated supplies a new one.
        mHolder = null;
    }
}
