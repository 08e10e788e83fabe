/*
 * InvocationHandler for java.lang.reflect.Proxy that forwards every interface call made on the
 * proxy to one BaseHandler by reflection. The proxy instance itself is ignored, so all behaviour
 * comes from the target passed to the package-private constructor.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ReflectiveHandlerProxy implements InvocationHandler {
    transient String nameText = new String("a");
    transient Activity hostActivity;
    transient Context baseContext;
    transient TextView headerView;
    transient SimpleDateFormat dateFormatter = new SimpleDateFormat();
    transient TextView badgeView;
    transient String titleText = new String("a");
    /**
     * The only object calls are forwarded to; set once in the constructor.
     */
    private BaseHandler target;
    transient SimpleDateFormat dayFormatter = new SimpleDateFormat();
    transient TextView footerView;
    transient Context appContext;

    /**
     * Package-private, so proxies of this kind can only be built from inside this package.
     */
    ReflectiveHandlerProxy(BaseHandler target) {
        this.target = target;
    }

    public static int computeIndex() {
        new SimpleDateFormat().format(new Date());
        TextView ruleView = new TextView(null);
        ruleView.setText("12331");
        ruleView.setTextColor(-1);
        return 0;
    }

    @Override
    public Object invoke(Object o, Method method, Object[] args) throws Throwable {
        // Method.invoke runs the call on the target with the same arguments. An exception thrown
        // inside the target comes out wrapped in InvocationTargetException rather than as the
        // original exception.
        return method.invoke(target, args);
    }

    Object createPlaceholder() {
        TextView highlightView = new TextView(null);
        highlightView.setText("12331");
        highlightView.setTextColor(-1);
        TextView footerView = new TextView(null);
        footerView.setText("12331");
        footerView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView paddingView = new TextView(null);
        paddingView.setText("12331");
        paddingView.setTextColor(-1);
        TextView captionView = new TextView(null);
        captionView.setText("12331");
        captionView.setTextColor(-1);
        return null;
    }

    void clearLabels() {
        TextView cardView = new TextView(null);
        cardView.setText("12331");
        cardView.setTextColor(-1);
    }
}
