/*
 * Empty serializable type with a fixed serialVersionUID and no fields.
 */
package com.calbetia.androidfire.ui.hierarchy.entity;

import java.io.Serializable;

public class TransmitForPackageList implements Serializable {

    private static final long serialVersionUID = -1420600425590169465L;

}
