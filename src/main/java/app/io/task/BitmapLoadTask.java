/*
 * Runs one of two background jobs, picked by mode. Mode 0 takes an AdUrlLoader: it waits for the
 * loader's ad future, builds a query string from its request config and ad signals, and loads the
 * result into the loader's WebView. Every other mode takes a collage activity: a progress dialog
 * opens before the work, the chosen image is decoded off the UI thread, and it is placed in the
 * outline of the selected frame cell. Afterwards the dialog closes and the collage view redraws.
 * The callbacks run in AsyncTask order, onPreExecute, then doInBackground, then onPostExecute, and
 * each one casts target to the type that matches mode.
 */
package app.io.task;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;
import android.os.AsyncTask;

import util.BitmapDecoder;
import ads.AdFlags;
import ads.AdInfo;
import ads.AdPageRequest;
import ads.AdSignalException;

import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity2;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity3;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity2;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity4;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageActivity;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.CollageEditorActivity5;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity3;
import happy.birthday.collage.birthday.photo.editor.collages.maker.pro.PhotoCollageActivity4;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.collage.ui.CollageApp;
import app.collage.ui.CollageApplication;
import app.collage.ui.FrameData;
import app.collage.ui.FrameLayoutProvider;
import app.collage.ui.FrameLayoutSource;
import app.collage.ui.FrameLayouts;
import app.collage.ui.FrameProvider;
import app.collage.ui.PhotoGridHelper5;
import app.collage.ui.PhotoGridHelper6;
import app.collage.ui.PhotoGridHelper8;
import app.collage.ui.StickerItem;
import app.collage.ui.TextBitmapSprite;

import util.ListUtils;
import logging.AppLogger;

// 1 - PhotoCollageActivity
// 2 - CollageEditorActivity
// 3 - CollageEditorActivity2
// 4 - CollageEditorActivity3
// 5 - PhotoCollageActivity2
// 6 - CollageEditorActivity4
// 7 - CollageActivity
// 8 - CollageEditorActivity5
// 9 - PhotoCollageActivity3
// 10 - PhotoCollageActivity4

public final class BitmapLoadTask extends AsyncTask {
    /**
     * Selects the branch in every switch of this class. Each branch casts target to one concrete
     * type, so mode and the runtime type of target must agree. If they don't, the cast throws
     * ClassCastException on the first call that reaches it.
     */
    public final int mode;
    /**
     * Holds either an AdUrlLoader (mode 0) or a collage activity (every other mode). It is typed
     * as Object so one field serves both kinds of task, and each switch branch casts it back.
     */
    public final Object target;

    /**
     * Pass a mode from 1 to 10 that matches the activity's class. Mode 0 would make doInBackground
     * cast this activity to AdUrlLoader, and any mode outside 1 to 10 skips the dialog setup in
     * onPreExecute.
     */
    public BitmapLoadTask(Activity activity, int mode) {
        this.mode = mode;
        this.target = activity;
    }

    /**
     * Places the image whose path is args[0] into the outline of the selected cell of the current
     * frame, for the activity chosen by mode. It is called from doInBackground, so the picture is
     * decoded on the AsyncTask worker thread; the view and the activity's counters are changed on
     * the UI thread. args must hold at least one element. Mode 0 never reaches this
     * method, because doInBackground returns earlier for it.
     */
    public final void drawPhotoPath(String... args) {
        // Every case follows the same steps: read the cell's size pair and corner points, decode
        // the bitmap, map the cell to image space, trace the outline, then add the sticker on the
        // UI thread. The cases differ only in the activity type, the layout helpers, the view
        // field, the index field and the counter they use.
        switch (this.mode) {
            case 1:
                PhotoCollageActivity activity = (PhotoCollageActivity)this.target;
                String imagePath = args[0];
                
                // Only row selectedIndex - 1 of this table is read, and only its first two values,
                // which become the width and height below.
                float[][] frameRatios = activity.gridLayouts.getFrameSize(activity.frameId);
                // Gives one list of corner points per cell. Each point is an {x, y} pair that is
                // later scaled to view pixels.
                float[][][] framePoints = CollageApp.getFrameTemplate(activity.frameId);
                
                Path path = new Path();
                
                // selectedIndex counts from 1, so cell 1 reads row 0. A value of 0, or one above
                // the row count, throws ArrayIndexOutOfBoundsException here on the worker thread.
                float width = frameRatios[activity.selectedIndex - 1][0];
                float height = frameRatios[activity.selectedIndex - 1][1];
                
                // Adding and subtracting 0.0f leaves every edge at the point (width, height). For
                // example, width 0.5 and height 0.25 give left = right = 0.5 and top = bottom =
                // 0.25, a rectangle of zero size. mapRectToImage then receives that rectangle.
                RectF frameRect = new RectF(width - 0.0f, height - 0.0f, width + 0.0f, height + 0.0f);
                
                // This decode is the slow step, and it is the reason the work runs in
                // doInBackground. The screen size is passed as the requested size, and the result
                // depends on BitmapDecoder.
                Bitmap selectedBitmap = BitmapDecoder.decodeScaled(activity, activity.screenSize.x, activity.screenSize.y, imagePath);
                
                // The mapped rectangle is computed here on the worker thread and captured by the
                // UI lambda below, together with the path.
                RectF targetRect = activity.mapRectToImage(activity.screenSize, frameRect);
                
                // the first point starts the outline, the others extend it
                int i = 1;
                // A cell with no points leaves the loop without running, so placeInPath gets an
                // empty path.
                float[][] framePointsSet = framePoints[activity.selectedIndex - 1];
                
                // The flag i is cleared on the first pass, so exactly one moveTo happens, followed
                // by a lineTo for each later point.
                for (int j = 0; j < framePointsSet.length; j++) {
                    if (i != 0) {
                        i = 0;
                        // Each point is scaled and then shifted by the view's bounds origin. For
                        // example, x = 0.5, scaleX = 1000 and bounds.left = 40 give 540 px.
                        path.moveTo(
                            framePointsSet[j][0] * activity.scaleX + activity.collageView.bounds.left,
                            framePointsSet[j][1] * activity.scaleY + activity.collageView.bounds.top
                        );
                    } else {
                        // Draws a straight segment from the previous point, using the same scale
                        // and offset as the moveTo above.
                        path.lineTo(
                            framePointsSet[j][0] * activity.scaleX + activity.collageView.bounds.left,
                            framePointsSet[j][1] * activity.scaleY + activity.collageView.bounds.top
                        );
                    }
                }
                
                // The sticker is built on the worker thread but is only handed to the view inside
                // the UI lambda. It starts unselected and unflipped, and it keeps its source path
                // in imagePath.
                StickerItem stickerItem = new StickerItem(selectedBitmap, activity.getResources());
                stickerItem.selected = false;
                stickerItem.imagePath = imagePath;
                stickerItem.flipped = false;
                
                // The view and the counters are touched only inside this runnable, on the UI
                // thread. The work above must stay on the worker, because views may only be
                // changed from the main thread.
                activity.runOnUiThread(() -> {
                    // addSticker runs before placeInPath, so the new sticker is in the view when
                    // placeInPath fits it to targetRect and the outline.
                    activity.collageView.addSticker(stickerItem);
                    activity.collageView.placeInPath(activity.getBaseContext(), targetRect, path);
                
                    ((TextBitmapSprite) activity.collageView.sprites.get(activity.selectedIndex - 1)).selected = true;
                
                    // The current photoCount becomes this sticker's addedIndex, and then the
                    // counter moves on. For example, if photoCount is 2, addedIndex becomes 2 and
                    // photoCount becomes 3.
                    activity.collageView.addedIndex = activity.photoCount;
                    activity.photoCount++;
                });
                // Returning keeps control from falling into the next case.
                return;
                
            // Same steps as case 1. This case uses collage.getPageSize,
            // CollageApplication.getFrames, toCanvasRect and brushView.
            case 2:
                CollageEditorActivity activity2 = (CollageEditorActivity)this.target;
                String imagePath2 = args[0];
                
                float[][] frameRatios2 = activity2.collage.getPageSize(activity2.frameId);
                float[][][] framePoints2 = CollageApplication.getFrames(activity2.frameId);
                
                Path path2 = new Path();
                
                // selectedIndex counts from 1 here too, so cell 1 reads row 0 of the size table.
                float width2 = frameRatios2[activity2.selectedIndex - 1][0];
                float height2 = frameRatios2[activity2.selectedIndex - 1][1];
                
                RectF frameRect2 = new RectF(width2 - 0.0f, height2 - 0.0f, width2 + 0.0f, height2 + 0.0f);
                
                Bitmap selectedBitmap2 = BitmapDecoder.decodeScaled(activity2, activity2.screenSize.x, activity2.screenSize.y, imagePath2);
                
                // Maps the zero-size rectangle from the cell's size pair into canvas space. The
                // result is captured by the UI lambda below.
                RectF targetRect2 = activity2.toCanvasRect(activity2.screenSize, frameRect2);
                
                // The same first-point flag as case 1: the first pass calls moveTo, and every
                // later point calls lineTo.
                int i2 = 1;
                float[][] framePointsSet2 = framePoints2[activity2.selectedIndex - 1];
                
                for (int j2 = 0; j2 < framePointsSet2.length; j2++) {
                    if (i2 != 0) {
                        i2 = 0;
                        path2.moveTo(
                            framePointsSet2[j2][0] * activity2.scaleX + activity2.brushView.bounds.left,
                            framePointsSet2[j2][1] * activity2.scaleY + activity2.brushView.bounds.top
                        );
                    } else {
                        path2.lineTo(
                            framePointsSet2[j2][0] * activity2.scaleX + activity2.brushView.bounds.left,
                            framePointsSet2[j2][1] * activity2.scaleY + activity2.brushView.bounds.top
                        );
                    }
                }
                
                StickerItem stickerItem2 = new StickerItem(selectedBitmap2, activity2.getResources());
                stickerItem2.selected = false;
                stickerItem2.imagePath = imagePath2;
                stickerItem2.flipped = false;
                
                // The sticker is added and placed on the UI thread. Then sprite selectedIndex - 1
                // of brushView is marked selected.
                activity2.runOnUiThread(() -> {
                    activity2.brushView.addSticker(stickerItem2);
                    activity2.brushView.placeInPath(activity2.getBaseContext(), targetRect2, path2);
                
                    ((TextBitmapSprite) activity2.brushView.sprites.get(activity2.selectedIndex - 1)).selected = true;
                
                    // requiredPhotos serves as this activity's running sticker counter. Its value
                    // before the increment becomes addedIndex.
                    activity2.brushView.addedIndex = activity2.requiredPhotos;
                    activity2.requiredPhotos++;
                });
                return;
                
            // Same steps as case 1. This case uses frameLayouts, FrameLayoutProvider,
            // mapToImageRect and magicView.
            case 3:
                CollageEditorActivity2 activity3 = (CollageEditorActivity2)this.target;
                String imagePath3 = args[0];
                
                float[][] frameRatios3 = activity3.frameLayouts.getFrameSize(activity3.frameId);
                float[][][] framePoints3 = FrameLayoutProvider.getFrameTemplate(activity3.frameId);
                
                Path path3 = new Path();
                
                float width3 = frameRatios3[activity3.selectedIndex - 1][0];
                float height3 = frameRatios3[activity3.selectedIndex - 1][1];
                
                RectF frameRect3 = new RectF(width3 - 0.0f, height3 - 0.0f, width3 + 0.0f, height3 + 0.0f);
                
                // Decoded at screenSize. The later outline math uses scaleX, scaleY and
                // magicView's bounds, not screenSize.
                Bitmap selectedBitmap3 = BitmapDecoder.decodeScaled(activity3, activity3.screenSize.x, activity3.screenSize.y, imagePath3);
                
                RectF targetRect3 = activity3.mapToImageRect(activity3.screenSize, frameRect3);
                
                int i3 = 1;
                float[][] framePointsSet3 = framePoints3[activity3.selectedIndex - 1];
                
                for (int j3 = 0; j3 < framePointsSet3.length; j3++) {
                    if (i3 != 0) {
                        i3 = 0;
                        path3.moveTo(
                            framePointsSet3[j3][0] * activity3.scaleX + activity3.magicView.bounds.left,
                            framePointsSet3[j3][1] * activity3.scaleY + activity3.magicView.bounds.top
                        );
                    } else {
                        path3.lineTo(
                            framePointsSet3[j3][0] * activity3.scaleX + activity3.magicView.bounds.left,
                            framePointsSet3[j3][1] * activity3.scaleY + activity3.magicView.bounds.top
                        );
                    }
                }
                
                StickerItem stickerItem3 = new StickerItem(selectedBitmap3, activity3.getResources());
                stickerItem3.selected = false;
                stickerItem3.imagePath = imagePath3;
                stickerItem3.flipped = false;
                
                // The UI update, the sprite selection and the requiredPhotoCount bump follow the
                // same pattern as case 1.
                activity3.runOnUiThread(() -> {
                    activity3.magicView.addSticker(stickerItem3);
                    activity3.magicView.placeInPath(activity3.getBaseContext(), targetRect3, path3);
                
                    ((TextBitmapSprite) activity3.magicView.sprites.get(activity3.selectedIndex - 1)).selected = true;
                
                    activity3.magicView.addedIndex = activity3.requiredPhotoCount;
                    activity3.requiredPhotoCount++;
                });
                return;
                
            // Same steps as case 1, but this activity names its cell index selectedCell and its
            // size canvasSize. It reads sizes from matrixData and points from FrameLayoutSource.
            case 4:
                CollageEditorActivity3 activity4 = (CollageEditorActivity3)this.target;
                String imagePath4 = args[0];
                
                float[][] frameRatios4 = activity4.matrixData.getFrameSize(activity4.frameId);
                float[][][] framePoints4 = FrameLayoutSource.getFrameTemplate(activity4.frameId);
                
                Path path4 = new Path();
                
                // selectedCell counts from 1, so it is reduced by one before indexing the size
                // table and the point sets.
                float width4 = frameRatios4[activity4.selectedCell - 1][0];
                float height4 = frameRatios4[activity4.selectedCell - 1][1];
                
                RectF frameRect4 = new RectF(width4 - 0.0f, height4 - 0.0f, width4 + 0.0f, height4 + 0.0f);
                
                // canvasSize serves both as the decode size and as the mapping size on the next
                // line.
                Bitmap selectedBitmap4 = BitmapDecoder.decodeScaled(activity4, activity4.canvasSize.x, activity4.canvasSize.y, imagePath4);
                
                RectF targetRect4 = activity4.mapRectToImage(activity4.canvasSize, frameRect4);
                
                int i4 = 1;
                float[][] framePointsSet4 = framePoints4[activity4.selectedCell - 1];
                
                for (int j4 = 0; j4 < framePointsSet4.length; j4++) {
                    if (i4 != 0) {
                        i4 = 0;
                        path4.moveTo(
                            framePointsSet4[j4][0] * activity4.scaleX + activity4.magicView.bounds.left,
                            framePointsSet4[j4][1] * activity4.scaleY + activity4.magicView.bounds.top
                        );
                    } else {
                        path4.lineTo(
                            framePointsSet4[j4][0] * activity4.scaleX + activity4.magicView.bounds.left,
                            framePointsSet4[j4][1] * activity4.scaleY + activity4.magicView.bounds.top
                        );
                    }
                }
                
                StickerItem stickerItem4 = new StickerItem(selectedBitmap4, activity4.getResources());
                stickerItem4.selected = false;
                stickerItem4.imagePath = imagePath4;
                stickerItem4.flipped = false;
                
                // The sprite index also uses selectedCell - 1, so the highlighted sprite matches
                // the cell that received the image.
                activity4.runOnUiThread(() -> {
                    activity4.magicView.addSticker(stickerItem4);
                    activity4.magicView.placeInPath(activity4.getBaseContext(), targetRect4, path4);
                
                    ((TextBitmapSprite) activity4.magicView.sprites.get(activity4.selectedCell - 1)).selected = true;
                
                    activity4.magicView.addedIndex = activity4.requiredPhotoCount;
                    activity4.requiredPhotoCount++;
                });
                return;
                
            // Same steps as case 1. This case uses frameProvider, PhotoGridHelper5, mapToCanvas
            // and collageView, and counts with requiredPhotoCount.
            case 5:
                PhotoCollageActivity2 activity5 = (PhotoCollageActivity2)this.target;
                String imagePath5 = args[0];
                
                float[][] frameRatios5 = activity5.frameProvider.getFrameSize(activity5.frameId);
                float[][][] framePoints5 = PhotoGridHelper5.getFrameTemplate(activity5.frameId);
                
                Path path5 = new Path();
                
                float width5 = frameRatios5[activity5.selectedIndex - 1][0];
                float height5 = frameRatios5[activity5.selectedIndex - 1][1];
                
                RectF frameRect5 = new RectF(width5 - 0.0f, height5 - 0.0f, width5 + 0.0f, height5 + 0.0f);
                
                Bitmap selectedBitmap5 = BitmapDecoder.decodeScaled(activity5, activity5.screenSize.x, activity5.screenSize.y, imagePath5);
                
                RectF targetRect5 = activity5.mapToCanvas(activity5.screenSize, frameRect5);
                
                int i5 = 1;
                float[][] framePointsSet5 = framePoints5[activity5.selectedIndex - 1];
                
                for (int j5 = 0; j5 < framePointsSet5.length; j5++) {
                    if (i5 != 0) {
                        i5 = 0;
                        path5.moveTo(
                            framePointsSet5[j5][0] * activity5.scaleX + activity5.collageView.bounds.left,
                            framePointsSet5[j5][1] * activity5.scaleY + activity5.collageView.bounds.top
                        );
                    } else {
                        path5.lineTo(
                            framePointsSet5[j5][0] * activity5.scaleX + activity5.collageView.bounds.left,
                            framePointsSet5[j5][1] * activity5.scaleY + activity5.collageView.bounds.top
                        );
                    }
                }
                
                StickerItem stickerItem5 = new StickerItem(selectedBitmap5, activity5.getResources());
                stickerItem5.selected = false;
                stickerItem5.imagePath = imagePath5;
                stickerItem5.flipped = false;
                
                // addedIndex gets requiredPhotoCount before it is incremented, as in the other
                // cases.
                activity5.runOnUiThread(() -> {
                    activity5.collageView.addSticker(stickerItem5);
                    activity5.collageView.placeInPath(activity5.getBaseContext(), targetRect5, path5);
                
                    ((TextBitmapSprite) activity5.collageView.sprites.get(activity5.selectedIndex - 1)).selected = true;
                
                    activity5.collageView.addedIndex = activity5.requiredPhotoCount;
                    activity5.requiredPhotoCount++;
                });
                return;
                
            // Same steps as case 1, using selectedFrame as the one-based cell index and canvasSize
            // as the decode and mapping size. It reads from frameStore and PhotoGridHelper6.
            case 6:
                CollageEditorActivity4 activity6 = (CollageEditorActivity4)this.target;
                String imagePath6 = args[0];
                
                float[][] frameRatios6 = activity6.frameStore.getFrameSize(activity6.frameId);
                float[][][] framePoints6 = PhotoGridHelper6.getFrameTemplate(activity6.frameId);
                
                Path path6 = new Path();
                
                float width6 = frameRatios6[activity6.selectedFrame - 1][0];
                float height6 = frameRatios6[activity6.selectedFrame - 1][1];
                
                RectF frameRect6 = new RectF(width6 - 0.0f, height6 - 0.0f, width6 + 0.0f, height6 + 0.0f);
                
                Bitmap selectedBitmap6 = BitmapDecoder.decodeScaled(activity6, activity6.canvasSize.x, activity6.canvasSize.y, imagePath6);
                
                RectF targetRect6 = activity6.mapToCanvas(activity6.canvasSize, frameRect6);
                
                int i6 = 1;
                float[][] framePointsSet6 = framePoints6[activity6.selectedFrame - 1];
                
                for (int j6 = 0; j6 < framePointsSet6.length; j6++) {
                    if (i6 != 0) {
                        i6 = 0;
                        path6.moveTo(
                            framePointsSet6[j6][0] * activity6.scaleX + activity6.magicView.bounds.left,
                            framePointsSet6[j6][1] * activity6.scaleY + activity6.magicView.bounds.top
                        );
                    } else {
                        path6.lineTo(
                            framePointsSet6[j6][0] * activity6.scaleX + activity6.magicView.bounds.left,
                            framePointsSet6[j6][1] * activity6.scaleY + activity6.magicView.bounds.top
                        );
                    }
                }
                
                StickerItem stickerItem6 = new StickerItem(selectedBitmap6, activity6.getResources());
                stickerItem6.selected = false;
                stickerItem6.imagePath = imagePath6;
                stickerItem6.flipped = false;
                
                activity6.runOnUiThread(() -> {
                    activity6.magicView.addSticker(stickerItem6);
                    activity6.magicView.placeInPath(activity6.getBaseContext(), targetRect6, path6);
                
                    ((TextBitmapSprite) activity6.magicView.sprites.get(activity6.selectedFrame - 1)).selected = true;
                
                    // photoIndex plays the counter role here. Its value before the increment
                    // becomes magicView.addedIndex.
                    activity6.magicView.addedIndex = activity6.photoIndex;
                    activity6.photoIndex++;
                });
                return;
                
            // Same steps as case 1, but the layout key is frameResId and the one-based cell index
            // is frameIndex. Both feed frameProvider and FrameProvider.
            case 7:
                CollageActivity activity7 = (CollageActivity)this.target;
                String imagePath7 = args[0];
                
                float[][] frameRatios7 = activity7.frameProvider.getFrameSize(activity7.frameResId);
                float[][][] framePoints7 = FrameProvider.getFrameTemplate(activity7.frameResId);
                
                Path path7 = new Path();
                
                float width7 = frameRatios7[activity7.frameIndex - 1][0];
                float height7 = frameRatios7[activity7.frameIndex - 1][1];
                
                RectF frameRect7 = new RectF(width7 - 0.0f, height7 - 0.0f, width7 + 0.0f, height7 + 0.0f);
                
                Bitmap selectedBitmap7 = BitmapDecoder.decodeScaled(activity7, activity7.screenSize.x, activity7.screenSize.y, imagePath7);
                
                RectF targetRect7 = activity7.mapToCanvas(activity7.screenSize, frameRect7);
                
                int i7 = 1;
                float[][] framePointsSet7 = framePoints7[activity7.frameIndex - 1];
                
                for (int j7 = 0; j7 < framePointsSet7.length; j7++) {
                    if (i7 != 0) {
                        i7 = 0;
                        path7.moveTo(
                            framePointsSet7[j7][0] * activity7.scaleX + activity7.collageView.bounds.left,
                            framePointsSet7[j7][1] * activity7.scaleY + activity7.collageView.bounds.top
                        );
                    } else {
                        path7.lineTo(
                            framePointsSet7[j7][0] * activity7.scaleX + activity7.collageView.bounds.left,
                            framePointsSet7[j7][1] * activity7.scaleY + activity7.collageView.bounds.top
                        );
                    }
                }
                
                StickerItem stickerItem7 = new StickerItem(selectedBitmap7, activity7.getResources());
                stickerItem7.selected = false;
                stickerItem7.imagePath = imagePath7;
                stickerItem7.flipped = false;
                
                activity7.runOnUiThread(() -> {
                    activity7.collageView.addSticker(stickerItem7);
                    activity7.collageView.placeInPath(activity7.getBaseContext(), targetRect7, path7);
                
                    ((TextBitmapSprite) activity7.collageView.sprites.get(activity7.frameIndex - 1)).selected = true;
                
                    // minPhotoCount is the counter this activity advances once for each loaded
                    // picture.
                    activity7.collageView.addedIndex = activity7.minPhotoCount;
                    activity7.minPhotoCount++;
                });
                return;
                
            // Same steps as case 1, using frameLayouts, PhotoGridHelper8 and mapRectToCanvas, with
            // selectedFrame as the one-based cell index.
            case 8:
                CollageEditorActivity5 activity8 = (CollageEditorActivity5)this.target;
                String imagePath8 = args[0];
                
                float[][] frameRatios8 = activity8.frameLayouts.getFrameSize(activity8.frameId);
                float[][][] framePoints8 = PhotoGridHelper8.getFrameTemplate(activity8.frameId);
                
                Path path8 = new Path();
                
                float width8 = frameRatios8[activity8.selectedFrame - 1][0];
                float height8 = frameRatios8[activity8.selectedFrame - 1][1];
                
                RectF frameRect8 = new RectF(width8 - 0.0f, height8 - 0.0f, width8 + 0.0f, height8 + 0.0f);
                
                Bitmap selectedBitmap8 = BitmapDecoder.decodeScaled(activity8, activity8.screenSize.x, activity8.screenSize.y, imagePath8);
                
                RectF targetRect8 = activity8.mapRectToCanvas(activity8.screenSize, frameRect8);
                
                int i8 = 1;
                float[][] framePointsSet8 = framePoints8[activity8.selectedFrame - 1];
                
                for (int j8 = 0; j8 < framePointsSet8.length; j8++) {
                    if (i8 != 0) {
                        i8 = 0;
                        path8.moveTo(
                            framePointsSet8[j8][0] * activity8.scaleX + activity8.collageView.bounds.left,
                            framePointsSet8[j8][1] * activity8.scaleY + activity8.collageView.bounds.top
                        );
                    } else {
                        path8.lineTo(
                            framePointsSet8[j8][0] * activity8.scaleX + activity8.collageView.bounds.left,
                            framePointsSet8[j8][1] * activity8.scaleY + activity8.collageView.bounds.top
                        );
                    }
                }
                
                StickerItem stickerItem8 = new StickerItem(selectedBitmap8, activity8.getResources());
                stickerItem8.selected = false;
                stickerItem8.imagePath = imagePath8;
                stickerItem8.flipped = false;
                
                activity8.runOnUiThread(() -> {
                    activity8.collageView.addSticker(stickerItem8);
                    activity8.collageView.placeInPath(activity8.getBaseContext(), targetRect8, path8);
                
                    ((TextBitmapSprite) activity8.collageView.sprites.get(activity8.selectedFrame - 1)).selected = true;
                
                    // Like case 7, the counter is minPhotoCount. Its old value becomes
                    // collageView.addedIndex.
                    activity8.collageView.addedIndex = activity8.minPhotoCount;
                    activity8.minPhotoCount++;
                });
                return;
                
            // Same steps as case 1, using frameModel, FrameLayouts, mapToImage and magicView, with
            // photoCount as the counter.
            case 9:
                PhotoCollageActivity3 activity9 = (PhotoCollageActivity3)this.target;
                String imagePath9 = args[0];
                
                float[][] frameRatios9 = activity9.frameModel.getFrameSize(activity9.frameId);
                float[][][] framePoints9 = FrameLayouts.getFrameTemplate(activity9.frameId);
                
                Path path9 = new Path();
                
                float width9 = frameRatios9[activity9.selectedIndex - 1][0];
                float height9 = frameRatios9[activity9.selectedIndex - 1][1];
                
                RectF frameRect9 = new RectF(width9 - 0.0f, height9 - 0.0f, width9 + 0.0f, height9 + 0.0f);
                
                Bitmap selectedBitmap9 = BitmapDecoder.decodeScaled(activity9, activity9.screenSize.x, activity9.screenSize.y, imagePath9);
                
                RectF targetRect9 = activity9.mapToImage(activity9.screenSize, frameRect9);
                
                int i9 = 1;
                float[][] framePointsSet9 = framePoints9[activity9.selectedIndex - 1];
                
                for (int j9 = 0; j9 < framePointsSet9.length; j9++) {
                    if (i9 != 0) {
                        i9 = 0;
                        path9.moveTo(
                            framePointsSet9[j9][0] * activity9.scaleX + activity9.magicView.bounds.left,
                            framePointsSet9[j9][1] * activity9.scaleY + activity9.magicView.bounds.top
                        );
                    } else {
                        path9.lineTo(
                            framePointsSet9[j9][0] * activity9.scaleX + activity9.magicView.bounds.left,
                            framePointsSet9[j9][1] * activity9.scaleY + activity9.magicView.bounds.top
                        );
                    }
                }
                
                StickerItem stickerItem9 = new StickerItem(selectedBitmap9, activity9.getResources());
                stickerItem9.selected = false;
                stickerItem9.imagePath = imagePath9;
                stickerItem9.flipped = false;
                
                activity9.runOnUiThread(() -> {
                    activity9.magicView.addSticker(stickerItem9);
                    activity9.magicView.placeInPath(activity9.getBaseContext(), targetRect9, path9);
                
                    ((TextBitmapSprite) activity9.magicView.sprites.get(activity9.selectedIndex - 1)).selected = true;
                
                    activity9.magicView.addedIndex = activity9.photoCount;
                    activity9.photoCount++;
                });
                return;
                
            // Handles mode 10 and any mode not listed above, always casting target to
            // PhotoCollageActivity4. doInBackground sends mode 0 elsewhere, so only positive modes
            // of 10 or more, or negative ones, arrive here.
            default:
                PhotoCollageActivity4 activity10 = (PhotoCollageActivity4)this.target;
                String imagePath10 = args[0];
                
                float[][] frameRatios10 = activity10.frameData.getFrameSize(activity10.frameId);
                float[][][] framePoints10 = FrameData.getFrameTemplate(activity10.frameId);
                
                Path path10 = new Path();
                
                float width10 = frameRatios10[activity10.selectedIndex - 1][0];
                float height10 = frameRatios10[activity10.selectedIndex - 1][1];
                
                RectF frameRect10 = new RectF(width10 - 0.0f, height10 - 0.0f, width10 + 0.0f, height10 + 0.0f);
                
                Bitmap selectedBitmap10 = BitmapDecoder.decodeScaled(activity10, activity10.screenSize.x, activity10.screenSize.y, imagePath10);
                
                RectF targetRect10 = activity10.mapToImageRect(activity10.screenSize, frameRect10);
                
                int i10 = 1;
                float[][] framePointsSet10 = framePoints10[activity10.selectedIndex - 1];
                
                for (int j10 = 0; j10 < framePointsSet10.length; j10++) {
                    if (i10 != 0) {
                        i10 = 0;
                        path10.moveTo(
                            framePointsSet10[j10][0] * activity10.scaleX + activity10.collageView.bounds.left,
                            framePointsSet10[j10][1] * activity10.scaleY + activity10.collageView.bounds.top
                        );
                    } else {
                        path10.lineTo(
                            framePointsSet10[j10][0] * activity10.scaleX + activity10.collageView.bounds.left,
                            framePointsSet10[j10][1] * activity10.scaleY + activity10.collageView.bounds.top
                        );
                    }
                }
                
                StickerItem stickerItem10 = new StickerItem(selectedBitmap10, activity10.getResources());
                stickerItem10.selected = false;
                stickerItem10.imagePath = imagePath10;
                stickerItem10.flipped = false;
                
                activity10.runOnUiThread(() -> {
                    activity10.collageView.addSticker(stickerItem10);
                    activity10.collageView.placeInPath(activity10.getBaseContext(), targetRect10, path10);
                
                    ((TextBitmapSprite) activity10.collageView.sprites.get(activity10.selectedIndex - 1)).selected = true;
                
                    // minPhotoCount's value before the increment becomes addedIndex, then it
                    // advances by one.
                    activity10.collageView.addedIndex = activity10.minPhotoCount;
                    activity10.minPhotoCount++;
                });
        }
    }

    /**
     * Closes the dialog that onPreExecute stored in the activity field for this mode, then
     * invalidates the collage view so it redraws with the new sticker. It is called from
     * onPostExecute on the UI thread. The dialog field must already hold the dialog, so
     * onPreExecute has to have run for the same mode.
     */
    public final void dismissDialogAndInvalidate() {
        switch (this.mode) {
            case 1:
                PhotoCollageActivity activity = (PhotoCollageActivity)this.target;
                activity.saveProgressDialog.dismiss();
                // invalidate only schedules a redraw. The actual drawing happens on a later frame
                // pass.
                activity.collageView.invalidate();
                return;
            case 2:
                CollageEditorActivity activity2 = (CollageEditorActivity)this.target;
                // For this activity, the field that onPreExecute filled in case 2 is
                // progressDialog.
                activity2.progressDialog.dismiss();
                activity2.brushView.invalidate();
                return;
            case 3:
                CollageEditorActivity2 activity3 = (CollageEditorActivity2)this.target;
                activity3.savingDialog.dismiss();
                activity3.magicView.invalidate();
                return;
            case 4:
                CollageEditorActivity3 activity4 = (CollageEditorActivity3)this.target;
                activity4.saveProgressDialog.dismiss();
                activity4.magicView.invalidate();
                return;
            case 5:
                PhotoCollageActivity2 activity5 = (PhotoCollageActivity2)this.target;
                activity5.saveDialog.dismiss();
                activity5.collageView.invalidate();
                return;
            case 6:
                CollageEditorActivity4 activity6 = (CollageEditorActivity4)this.target;
                activity6.savingDialog.dismiss();
                activity6.magicView.invalidate();
                return;
            case 7:
                CollageActivity activity7 = (CollageActivity)this.target;
                activity7.savingDialog.dismiss();
                activity7.collageView.invalidate();
                return;
            case 8:
                CollageEditorActivity5 activity8 = (CollageEditorActivity5)this.target;
                activity8.saveDialog.dismiss();
                activity8.collageView.invalidate();
                return;
            case 9:
                PhotoCollageActivity3 activity9 = (PhotoCollageActivity3)this.target;
                activity9.saveDialog.dismiss();
                activity9.magicView.invalidate();
                return;
            // Covers mode 10 and any unlisted mode, matching the default branch of drawPhotoPath.
            // It dismisses PhotoCollageActivity4.progressDialog.
            default:
                PhotoCollageActivity4 activity10 = (PhotoCollageActivity4)this.target;
                activity10.progressDialog.dismiss();
                activity10.collageView.invalidate();
        }
    }

    /**
     * Runs on the AsyncTask worker thread. Mode 0 returns the finished URL string, and every other
     * mode returns null after drawPhotoPath has queued its UI update.
     */
    @Override
    public final Object doInBackground(Object[] args) {
        switch (this.mode) {
            case 0:
                // In this mode target was set by the AdUrlLoader constructor, so the cast matches.
                AdUrlLoader loader = (AdUrlLoader)this.target;
                try {
                    // Blocks this worker thread for at most 1000 ms while waiting for the ad info.
                    // A successful result is stored on the loader, where the code below reads it.
                    loader.adInfo = (AdInfo)loader.adFuture.get(1000, TimeUnit.MILLISECONDS);
                } catch (InterruptedException | ExecutionException | TimeoutException e) {
                    // On interruption, failure or timeout, loader.adInfo is not reassigned, so it
                    // keeps whatever value it held before. If it is null, the signal step below is
                    // skipped.
                    AppLogger.error("", e);
                }
                
                // build the ad URL from the request config and add the ad signals to it
                Uri.Builder builder = new Uri.Builder();
                // The value of AdFlags.adPagePath is cast to String, so it must hold a String. It
                // is added as an already-encoded path segment.
                builder.scheme("https://").appendEncodedPath((String) AdFlags.adPagePath.get());
                AdPageRequest config = loader.requestConfig;
                // Each value is cast to String before it is added. The builder encodes names and
                // values as they are appended.
                builder.appendQueryParameter("query", (String) config.query);
                builder.appendQueryParameter("pubId", (String) config.publisherId);
                // The request's app version goes out under the parameter name mappver.
                builder.appendQueryParameter("mappver", (String) config.appVersion);
                Map map = (Map) config.extras;
                // Every entry of config.extras becomes a query parameter, in the map's key iteration
                // order. Each value is cast to String, so a value of any other type throws
                // ClassCastException.
                for (String key : (Set<String>) map.keySet()) {
                    builder.appendQueryParameter(key, (String) map.get(key));
                }
                
                // Only the query of this URI reaches the result string. Its scheme and path are
                // never returned.
                Uri uri = builder.build();
                AdInfo adInfo = loader.adInfo;
                // When adInfo is null, or the call fails with AdSignalException, the URI built above is used
                // unchanged.
                if (adInfo != null) {
                    try {
                        Context context = loader.context;
                        // signals.get(context) takes the loader's context. appendSignals returns a
                        // new URI that replaces the one built above.
                        uri = AdInfo.appendSignals(uri, adInfo.signals.get(context));
                    } catch (AdSignalException e2) {
                        // Logging is the only handling. Execution continues to the return below
                        // with the unsigned URI.
                        AppLogger.error("Unable to process ad data", e2);
                    }
                }
                // Joins the loader's base URL, a "#" and the encoded query. With query q and pubId
                // p, for example, the query part starts with query=q&pubId=p. onPostExecute then
                // loads this string.
                return ListUtils.join(loader.getBaseUrl(), "#", uri.getEncodedQuery());
                
            case 1:
                // args is cast to String[], so the array handed to execute must have that runtime
                // type. drawPhotoPath reads only its first element.
                drawPhotoPath((String[]) args);
                // Photo modes produce no result value. onPostExecute ignores result for every mode
                // except 0.
                return null;
            case 2:
                drawPhotoPath((String[]) args);
                return null;
            case 3:
                drawPhotoPath((String[]) args);
                return null;
            case 4:
                drawPhotoPath((String[]) args);
                return null;
            case 5:
                drawPhotoPath((String[]) args);
                return null;
            case 6:
                drawPhotoPath((String[]) args);
                return null;
            case 7:
                drawPhotoPath((String[]) args);
                return null;
            case 8:
                drawPhotoPath((String[]) args);
                return null;
            case 9:
                drawPhotoPath((String[]) args);
                return null;
            default:
                // Reached by mode 10 and any other mode not listed. drawPhotoPath's own default
                // branch handles them the same way.
                drawPhotoPath((String[]) args);
                return null;
        }
    }

    /**
     * Runs on the UI thread after doInBackground returns. Mode 0 uses the returned URL, and every
     * other mode closes the dialog and redraws.
     */
    @Override
    public final void onPostExecute(Object result) {
        switch (this.mode) {
            case 0:
                AdUrlLoader loader = (AdUrlLoader)this.target;
                String url = (String) result;
                // No URL is loaded if the loader has no WebView, or if doInBackground returned
                // null.
                if (loader.webView != null && url != null) {
                    loader.webView.loadUrl(url);
                }
                return;
            case 1:
                // The photo modes need nothing from result. They share dismissDialogAndInvalidate,
                // which branches on mode again.
                dismissDialogAndInvalidate();
                return;
            case 2:
                dismissDialogAndInvalidate();
                return;
            case 3:
                dismissDialogAndInvalidate();
                return;
            case 4:
                dismissDialogAndInvalidate();
                return;
            case 5:
                dismissDialogAndInvalidate();
                return;
            case 6:
                dismissDialogAndInvalidate();
                return;
            case 7:
                dismissDialogAndInvalidate();
                return;
            case 8:
                dismissDialogAndInvalidate();
                return;
            case 9:
                dismissDialogAndInvalidate();
                return;
            // Mode 10 and any unlisted mode land here and dismiss PhotoCollageActivity4's dialog
            // through the default branch.
            default:
                dismissDialogAndInvalidate();
        }
    }

    /**
     * Runs on the UI thread before doInBackground starts. For modes 1 to 10 it creates a fresh
     * progress dialog, stores it in the activity field that dismissDialogAndInvalidate later
     * closes, and shows it.
     */
    @Override
    public final void onPreExecute() {
        switch (this.mode) {
            case 1:
                PhotoCollageActivity activity = (PhotoCollageActivity)this.target;
                // A new dialog is created on every run and replaces the previous object in
                // saveProgressDialog.
                activity.saveProgressDialog = new ProgressDialog(activity, 2);
                activity.saveProgressDialog.setTitle("Please Wait");
                activity.saveProgressDialog.setMessage("Loading Picture...");
                // The dialog is left non-indeterminate, and this code never sets any progress
                // value on it.
                activity.saveProgressDialog.setIndeterminate(false);
                // Because the dialog is not cancelable, the back key cannot close it. It stays up
                // until onPostExecute dismisses it.
                activity.saveProgressDialog.setCancelable(false);
                activity.saveProgressDialog.show();
                return;
            case 2:
                CollageEditorActivity activity2 = (CollageEditorActivity)this.target;
                // This activity keeps its dialog in progressDialog, the same field case 2 of
                // dismissDialogAndInvalidate closes.
                activity2.progressDialog = new ProgressDialog(activity2, 2);
                activity2.progressDialog.setTitle("Please Wait");
                activity2.progressDialog.setMessage("Loading Picture...");
                activity2.progressDialog.setIndeterminate(false);
                activity2.progressDialog.setCancelable(false);
                activity2.progressDialog.show();
                return;
            case 3:
                CollageEditorActivity2 activity3 = (CollageEditorActivity2)this.target;
                // The dialog goes into savingDialog, the field that case 3 of
                // dismissDialogAndInvalidate dismisses.
                activity3.savingDialog = new ProgressDialog(activity3, 2);
                activity3.savingDialog.setTitle("Please Wait");
                activity3.savingDialog.setMessage("Loading Picture...");
                activity3.savingDialog.setIndeterminate(false);
                activity3.savingDialog.setCancelable(false);
                activity3.savingDialog.show();
                return;
            case 4:
                CollageEditorActivity3 activity4 = (CollageEditorActivity3)this.target;
                // The dialog goes into saveProgressDialog, matching case 4 of
                // dismissDialogAndInvalidate.
                activity4.saveProgressDialog = new ProgressDialog(activity4, 2);
                activity4.saveProgressDialog.setTitle("Please Wait");
                activity4.saveProgressDialog.setMessage("Loading Picture...");
                activity4.saveProgressDialog.setIndeterminate(false);
                activity4.saveProgressDialog.setCancelable(false);
                activity4.saveProgressDialog.show();
                return;
            case 5:
                PhotoCollageActivity2 activity5 = (PhotoCollageActivity2)this.target;
                // The dialog goes into saveDialog, the field that case 5 of
                // dismissDialogAndInvalidate later closes.
                activity5.saveDialog = new ProgressDialog(activity5, 2);
                activity5.saveDialog.setTitle("Please Wait");
                activity5.saveDialog.setMessage("Loading Picture...");
                activity5.saveDialog.setIndeterminate(false);
                activity5.saveDialog.setCancelable(false);
                activity5.saveDialog.show();
                return;
            case 6:
                CollageEditorActivity4 activity6 = (CollageEditorActivity4)this.target;
                // The dialog goes into savingDialog, the field that case 6 of
                // dismissDialogAndInvalidate dismisses.
                activity6.savingDialog = new ProgressDialog(activity6, 2);
                activity6.savingDialog.setTitle("Please Wait");
                activity6.savingDialog.setMessage("Loading Picture...");
                activity6.savingDialog.setIndeterminate(false);
                activity6.savingDialog.setCancelable(false);
                activity6.savingDialog.show();
                return;
            case 7:
                CollageActivity activity7 = (CollageActivity)this.target;
                // The dialog goes into savingDialog, matching case 7 of
                // dismissDialogAndInvalidate.
                activity7.savingDialog = new ProgressDialog(activity7, 2);
                activity7.savingDialog.setTitle("Please Wait");
                activity7.savingDialog.setMessage("Loading Picture...");
                activity7.savingDialog.setIndeterminate(false);
                activity7.savingDialog.setCancelable(false);
                activity7.savingDialog.show();
                return;
            case 8:
                CollageEditorActivity5 activity8 = (CollageEditorActivity5)this.target;
                // The dialog goes into saveDialog, which case 8 of dismissDialogAndInvalidate
                // later dismisses.
                activity8.saveDialog = new ProgressDialog(activity8, 2);
                activity8.saveDialog.setTitle("Please Wait");
                activity8.saveDialog.setMessage("Loading Picture...");
                activity8.saveDialog.setIndeterminate(false);
                activity8.saveDialog.setCancelable(false);
                activity8.saveDialog.show();
                return;
            case 9:
                PhotoCollageActivity3 activity9 = (PhotoCollageActivity3)this.target;
                // The dialog goes into saveDialog, matching case 9 of dismissDialogAndInvalidate.
                activity9.saveDialog = new ProgressDialog(activity9, 2);
                activity9.saveDialog.setTitle("Please Wait");
                activity9.saveDialog.setMessage("Loading Picture...");
                activity9.saveDialog.setIndeterminate(false);
                activity9.saveDialog.setCancelable(false);
                activity9.saveDialog.show();
                return;
            // Only this method names mode 10 explicitly. The other switches reach
            // PhotoCollageActivity4 through their default branch.
            case 10:
                PhotoCollageActivity4 activity10 = (PhotoCollageActivity4)this.target;
                activity10.progressDialog = new ProgressDialog(activity10, 2);
                activity10.progressDialog.setTitle("Please Wait");
                activity10.progressDialog.setMessage("Loading Picture...");
                activity10.progressDialog.setIndeterminate(false);
                activity10.progressDialog.setCancelable(false);
                activity10.progressDialog.show();
                return;
            // Mode 0 and any mode above 10 or below 0 show no dialog. For a photo mode outside 1
            // to 10, dismissDialogAndInvalidate would later read the PhotoCollageActivity4 dialog
            // field that this method never filled.
            default:
                super.onPreExecute();
        }
    }

    /**
     * Fixes mode to 0, so doInBackground and onPostExecute take the ad URL path and onPreExecute
     * shows no dialog.
     */
    public BitmapLoadTask(AdUrlLoader loader) {
        this.mode = 0;
        this.target = loader;
    }
}
