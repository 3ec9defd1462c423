/*
 * Bridges camera frames and the Play services vision face API. buildFrame wraps an ImageFrame's
 * bytes and size in a vision Frame for detection, and buildFaceData flattens a detected Face into
 * a DetectedFace holding its position, size and up to five landmark points. toFrame and toFaceData
 * only delegate to them.
 */
package com.belrorix.camerakit.internal;

import android.graphics.PointF;

import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.face.Face;
import com.google.android.gms.vision.face.Landmark;

import kotlin.jvm.internal.Intrinsics;

public abstract class FaceFrameUtils {
  public static final Frame buildFrame(ImageFrame imageFrame) {
    Frame frame = new Frame.Builder().setImageData(imageFrame.getData(), imageFrame.getWidth(), imageFrame.getHeight(), 17).build();
    Intrinsics.checkNotNullExpressionValue(frame, "Builder().setImageData(b\u2026th, height, NV21).build()");
    return frame;
  }

  public static final DetectedFace buildFaceData(Face face) {
    PointF leftEye = null;
    PointF rightEye = null;
    PointF noseBase = null;
    PointF leftMouth = null;
    PointF rightMouth = null;
    for (Landmark landmark : face.getLandmarks()) {
      // A null landmark maps to type -1 and matches no branch, and types other than 4, 5, 6, 10
      // and 11 are skipped. A repeated type keeps the last position seen, and points never found
      // stay null.
      int type = landmark != null ? landmark.getType() : -1;
      if (type == 4) {
        leftEye = landmark.getPosition();
      } else if (type == 5) {
        leftMouth = landmark.getPosition();
      } else if (type == 6) {
        noseBase = landmark.getPosition();
      } else if (type == 10) {
        rightEye = landmark.getPosition();
      } else if (type == 11) {
        rightMouth = landmark.getPosition();
      }
    }
    float x = face.getPosition().x;
    float y = face.getPosition().y;
    return new DetectedFace(x, y, face.getWidth(), face.getHeight(), leftEye, rightEye, noseBase, leftMouth, rightMouth);
  }

  public static final Frame toFrame(ImageFrame imageFrame) {
    return buildFrame(imageFrame);
  }

  public static final DetectedFace toFaceData(Face face) {
    return buildFaceData(face);
  }

}
