package com.jalvotec.commonsdk;

/**
 * One detection of the YOLOv5 detector (Yolov5Custom.detectCustomLayer): the box corners in
 * bitmap pixels, the class index and the confidence. The native code creates these.
 */
public class Box {
    public float x0;
    public float y0;
    public float x1;
    public float y1;
    public int label;
    public float score;

    public Box(float x0, float y0, float x1, float y1, int label, float score) {
        this.x0 = x0;
        this.y0 = y0;
        this.x1 = x1;
        this.y1 = y1;
        this.label = label;
        this.score = score;
    }
}
