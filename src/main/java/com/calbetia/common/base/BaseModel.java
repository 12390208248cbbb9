package com.calbetia.common.base;

/**
 * Marker for contract models.
 */
public interface BaseModel {
}
