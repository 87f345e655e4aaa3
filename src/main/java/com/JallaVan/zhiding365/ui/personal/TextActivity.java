/*
 * Declares an empty class with no members and no superclass.
 */
package com.JallaVan.zhiding365.ui.personal;

public class TextActivity {
}
