package com.viterbi.common.base;

/**
 * Stand-in for the outside base library's presenter type, which no registry here serves: the
 * common type of the screens' presenters. The app calls no member of it.
 */
public interface BasePresenter {
}
