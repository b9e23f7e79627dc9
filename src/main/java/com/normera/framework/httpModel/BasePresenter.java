package com.normera.framework.httpModel;

/**
 * Base of the presenters that the screens call for their data.
 */
public abstract class BasePresenter {
}
