package com.velromex.heybang.mall;

/**
 * Interface with no methods, used as the type of the input dialog's listener.
 */
public interface InputDialogListener {
}
