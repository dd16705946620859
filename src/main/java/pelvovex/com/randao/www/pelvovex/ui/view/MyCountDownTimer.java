/*
 * Turns a button into a resend countdown: each tick keeps it unclickable and shows the seconds
 * left, and the finish restores the resend label and clickability.
 */
package pelvovex.com.randao.www.pelvovex.ui.view;

import android.os.CountDownTimer;
import android.widget.Button;

public class MyCountDownTimer extends CountDownTimer {
    private Button timeButton;
    public MyCountDownTimer(long millisInFuture, long countDownInterval, Button btn) {
        super(millisInFuture, countDownInterval);
        this.timeButton = btn;
    }
    @Override
    public void onTick(long millisUntilFinished) {
        timeButton.setClickable(false);
        // Integer division truncates, so 59,400 ms shows 59.
        timeButton.setText(millisUntilFinished / 1000 + "秒后可重发");
    }
    @Override
    public void onFinish() {
        timeButton.setText("重新获取");
        timeButton.setClickable(true);
    }
}
