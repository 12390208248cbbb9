/*
 * Sixteen private fields that together cover all eight Java primitive types, with no methods.
 * Every field starts at the Java default except d, which starts at 60L, and e, which starts at
 * 0.3f.
 */
package com.calbetia.androidfire.ui.hierarchy.packagebean;

public class DataType {
    private byte    a;
    private short   b;
    private int     c;
    private double  f;
    private boolean g;
    private char    h;
    private char    s;
    private boolean t;
    private double  u;
    private float   v;
    private long    w;
    private int     x;
    private short   y;
    private byte    z;
    private long    d = 60L;
    private float   e = 0.3f;

}
