package com.JallaVan.zhiding365.ui.lineexchange.presenter;

/**
 * Has no fields or methods and, unlike its siblings, extends no BasePresenter.
 */
public class LineExchangePresenter  {
}
