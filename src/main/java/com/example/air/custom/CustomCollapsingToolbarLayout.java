/*
 * An empty class with no fields, constructors or methods.
 */
package com.example.air.custom;

public class CustomCollapsingToolbarLayout {
}
