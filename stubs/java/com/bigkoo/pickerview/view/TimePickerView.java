// Replacement for Android-PickerView 4.1.x (com.bigkoo.pickerview / com.contrarywind), written for this project from its callers.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * A date/time picker: the layout given to setLayoutRes, inflated at the bottom of a container that
 * is either laid over the activity's content (isDialog(false), dimming the rest) or shown as a
 * Dialog. Its WheelViews with ids year, month, day, hour, min, second (looked up by name in the
 * app's resources) are filled with 1900-2100, 1-12, the month's days, 0-23, 0-59, 0-59 and set to
 * the builder's date; the wheels setType hides are gone. returnData() hands the picked date to the
 * OnTimeSelectListener.
 */
public class TimePickerView {
    private static final String[] WHEEL_IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final int START_YEAR = 1900, END_YEAR = 2100;
    private final PickerOptions options;
    private final Context context;
    private final FrameLayout rootView;
    private final FrameLayout contentContainer;
    private final WheelView[] wheels = new WheelView[6];
    /** The date fields the wheels start on; also used for a wheel the layout lacks. */
    private final int[] values = new int[6];
    private Dialog dialog;

    public TimePickerView(PickerOptions options) {
        this.options = options;
        context = options.context;
        rootView = new FrameLayout(context);
        contentContainer = new FrameLayout(context);
        contentContainer.setClickable(true);
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        rootView.setOnClickListener(v -> {
            if (options.outSideCancelable) {
                dismiss();
            }
        });
        View content = LayoutInflater.from(context).inflate(options.layoutRes, contentContainer);
        if (options.customListener != null) {
            options.customListener.customLayout(content);
        }
        initWheels();
        if (options.isDialog) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(rootView);
            dialog.setCancelable(options.outSideCancelable);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        } else {
            rootView.setBackgroundColor(0x60000000);
        }
    }

    private View findByName(String name) {
        int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
        return id == 0 ? null : rootView.findViewById(id);
    }

    private static int min(int field) {
        return field == 0 ? START_YEAR : field <= 2 ? 1 : 0;
    }

    private static List<Integer> range(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(i);
        }
        return list;
    }

    private void initWheels() {
        View picker = findByName("timepicker");
        if (picker != null) {
            picker.setBackgroundColor(options.bgColor);
        }
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        int[] fields = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
        int[] max = {END_YEAR, 12, 31, 23, 59, 59};
        for (int i = 0; i < 6; i++) {
            values[i] = date.get(fields[i]) + (i == 1 ? 1 : 0);
            View view = findByName(WHEEL_IDS[i]);
            if (!(view instanceof WheelView)) {
                continue;
            }
            WheelView wheel = (WheelView) view;
            wheels[i] = wheel;
            wheel.setCyclic(false);
            wheel.setTextSize(options.textSizeContent);
            wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
            wheel.setItemsVisibleCount(options.itemsVisibleCount);
            wheel.setTextXOffset(options.textXOffsets[i]);
            wheel.setLabel(options.labels[i]);
            wheel.isCenterLabel(options.isCenterLabel);
            wheel.setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            wheel.setAdapter(new ArrayWheelAdapter<>(range(min(i), max[i])));
            wheel.setCurrentItem(values[i] - min(i));
            final boolean changesDays = i < 2;
            wheel.setOnItemSelectedListener(index -> {
                if (changesDays) {
                    updateDays();
                }
                if (options.timeSelectChangeListener != null) {
                    options.timeSelectChangeListener.onTimeSelectChanged(getTime());
                }
            });
        }
        updateDays();
    }

    private int value(int field) {
        return wheels[field] == null ? values[field] : min(field) + wheels[field].getCurrentItem();
    }

    /** Gives the day wheel as many days as the picked month has (keeping the day within it). */
    private void updateDays() {
        if (wheels[2] == null) {
            return;
        }
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(value(0), value(1) - 1, 1);
        wheels[2].setAdapter(new ArrayWheelAdapter<>(range(1, month.getActualMaximum(Calendar.DAY_OF_MONTH))));
    }

    private Date getTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(value(0), value(1) - 1, value(2), value(3), value(4), value(5));
        return calendar.getTime();
    }

    /**
     * Shows at once; the library slides the picker in with an animation.
     */
    public void show() {
        if (dialog != null) {
            dialog.show();
        } else if (rootView.getParent() == null) {
            // Always the Activity's content view, where the library lets the builder choose the
            // parent.
            ViewGroup decor = ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
            decor.addView(rootView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Removes at once, with none of the library's exit animation.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    /** Hands the date on the wheels to the OnTimeSelectListener. */
    public void returnData() {
        if (options.timeSelectListener != null) {
            // The View is always null here; the library passes the view given to show(View), which
            // this class does not take.
            options.timeSelectListener.onTimeSelect(getTime(), null);
        }
    }

    /** The Dialog when built with isDialog(true), else null. */
    public Dialog getDialog() {
        return dialog;
    }

    /** The FrameLayout child holding the layout (its layout params are FrameLayout's). */
    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }
}
