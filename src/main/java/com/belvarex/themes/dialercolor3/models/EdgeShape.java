package com.belvarex.themes.dialercolor3.models;

/**
 * The edge-lighting geometry, stored as JSON under MY_ITEMS: corner radii (rTop, rBot), the border
 * width (stroke) and rotation speed, and the cutout sizes of the screen shapes (wInf, hInf,
 * rTopInf for the water drop and U drop; xTop, xBot, height, raTop, raBot for the notch), all in
 * pixels. A border of 10 px turning at speed 3 until the user sets them.
 */
public class EdgeShape {
    private float rTop;
    private float rBot;
    private float stroke = 10f;
    private int speed = 3;
    private float wInf;
    private float hInf;
    private float rTopInf;
    private float raTop;
    private float raBot;
    private float xTop;
    private float xBot;
    private float height;

    public float getrTop() {
        return rTop;
    }

    public void setrTop(float rTop) {
        this.rTop = rTop;
    }

    public float getrBot() {
        return rBot;
    }

    public void setrBot(float rBot) {
        this.rBot = rBot;
    }

    public float getStroke() {
        return stroke;
    }

    public void setStroke(float stroke) {
        this.stroke = stroke;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public float getwInf() {
        return wInf;
    }

    public void setwInf(float wInf) {
        this.wInf = wInf;
    }

    public float gethInf() {
        return hInf;
    }

    public void sethInf(float hInf) {
        this.hInf = hInf;
    }

    public float getrTopInf() {
        return rTopInf;
    }

    public void setrTopInf(float rTopInf) {
        this.rTopInf = rTopInf;
    }

    public float getRaTop() {
        return raTop;
    }

    public void setRaTop(float raTop) {
        this.raTop = raTop;
    }

    public float getRaBot() {
        return raBot;
    }

    public void setRaBot(float raBot) {
        this.raBot = raBot;
    }

    public float getxTop() {
        return xTop;
    }

    public void setxTop(float xTop) {
        this.xTop = xTop;
    }

    public float getxBot() {
        return xBot;
    }

    public void setxBot(float xBot) {
        this.xBot = xBot;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }
}
