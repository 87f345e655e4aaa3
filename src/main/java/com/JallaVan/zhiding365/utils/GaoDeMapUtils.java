package com.JallaVan.zhiding365.utils;

/**
 * The map-app jump helper of the hotel list rows (HotelReserveAdapter). The rows only make one;
 * nothing asks it to open a map yet.
 */
public class GaoDeMapUtils {
}
