// Replaces the missing helper library com.techappinnovation.lib (not served by any registry).
package com.techappinnovation.lib.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * An empty-state panel: image, title, subtitle and one button. Hidden until show().
 */
public class NoResultView extends LinearLayout {
    public interface OnButtonClickListener {
        void onClick();
    }

    private final ImageView image;
    private final TextView title;
    private final TextView subtitle;
    private final Button button;

    public NoResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        image = new ImageView(context);
        title = new TextView(context);
        title.setTextSize(18);
        subtitle = new TextView(context);
        button = new Button(context);
        addView(image);
        addView(title);
        addView(subtitle);
        addView(button);
        setVisibility(GONE);
    }

    public final void show() {
        setVisibility(VISIBLE);
    }

    public final void setTitle(String text) {
        title.setText(text);
    }

    public final void setSubtitle(String text) {
        subtitle.setText(text);
    }

    public final void setImage(int drawable) {
        image.setImageResource(drawable);
    }

    public final void setButtonText(String text) {
        button.setText(text);
    }

    public final void setOnButtonClickListener(OnButtonClickListener listener) {
        button.setOnClickListener(v -> listener.onClick());
    }
}
