/*
 * Declares an empty class with no fields, methods or behaviour yet.
 */
package com.JallaVan.zhiding365.ui.webview;

public class WebViewFun {}
