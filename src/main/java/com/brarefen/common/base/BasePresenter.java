package com.brarefen.common.base;

/**
 * Base of the screens' presenters; the screens of this app use it as it is.
 */
public class BasePresenter {
}
