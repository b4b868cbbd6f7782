package pay;

import payment.PayResultListener;

/**
 * Steps of an Alipay payment started from a pay screen, under the names one pay screen's handler
 * gives them: a payment result (PayResultListener) goes to them. Paid passes the result on
 * (dispatchPayment), a failure is reported (showMessage), a cancel is reported (showStatusToast), a
 * payment still being confirmed is passed on like a paid one (notifyPayment).
 */
public interface PaymentCallback extends PayResultListener {
    void dispatchPayment();

    void showMessage();

    void showStatusToast();

    void notifyPayment();

    @Override
    default void onPaySuccess() {
        dispatchPayment();
    }

    @Override
    default void onPayFailed() {
        showMessage();
    }

    @Override
    default void onPayCancelled() {
        showStatusToast();
    }

    @Override
    default void onPayConfirming() {
        notifyPayment();
    }
}
