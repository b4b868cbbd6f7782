package app.address.ui;

/**
 * ImagePanelFragment passes the tapped icon cell's text. A null checker means taps are ignored.
 */
public interface InputChecker {
    // 如果 onIclick 返回 true，picker 关闭
    // 如果 onIclick 返回 false，picker 不关闭
    boolean onIclick(String clickedText);
}
