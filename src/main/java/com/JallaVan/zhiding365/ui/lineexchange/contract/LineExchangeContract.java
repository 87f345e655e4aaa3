/*
 * Declares no View or Presenter interfaces and has no members.
 */
package com.JallaVan.zhiding365.ui.lineexchange.contract;

public class LineExchangeContract {
}
