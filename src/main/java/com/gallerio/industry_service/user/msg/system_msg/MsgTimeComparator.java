/*
 * Sorts system messages newest first. Each comparison parses both time strings with the date
 * format read from string resources through the presenter's view, then compares the millisecond
 * values in reverse. So the presenter's view must be attached whenever a sort runs.
 */
package com.gallerio.industry_service.user.msg.system_msg;

import app.crypto.DeviceUtils;

import com.gallerio.industry_service.R;
import com.gallerio.industry_service.user.data.SystemMsgEntity;

import java.util.Comparator;

class MsgTimeComparator implements Comparator<SystemMsgEntity> {

    /**
     * Gives access to the view's string resources for the date format; it is read again on every
     * comparison.
     */
    final SystemMsgPresenter presenter;

    MsgTimeComparator(SystemMsgPresenter _presenter) {
        presenter = _presenter;
    }

    @Override
    public int compare(SystemMsgEntity t0, SystemMsgEntity t1) {
        // 按时间倒序，时间相同视为相等
        long time0 = DeviceUtils.parseDate(t0.time,
                presenter.view.getString(R.string.default_time_format))
                .getTime();
        long time1 = DeviceUtils.parseDate(t1.time,
                presenter.view.getString(R.string.default_time_format))
                .getTime();
        // The arguments are swapped to get descending order: if t0 is 1000 ms and t1 is 2000 ms,
        // the result is positive, so t1 sorts ahead of t0. Equal times return 0.
        return Long.compare(time1, time0);
    }
}
