package com.cyvitia.ktjrewards.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.cyvitia.ktjrewards.R;
import com.cyvitia.ktjrewards.databinding.ToolbarBinding;
import com.cyvitia.ktjrewards.util.Ui;

/**
 * A screen that shows its title in the toolbar, over a column (R.id.content); back leaves it.
 */
public abstract class TitledActivity extends AppCompatActivity {
    private final int title;

    protected TitledActivity(int title) {
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ui.setupWindow(this);
        setContentView(R.layout.activity_titled);
        ToolbarBinding toolbar = ToolbarBinding.bind(findViewById(R.id.toolbar));
        toolbar.title.setText(title);
        toolbar.back.setOnClickListener(v -> onBackPressed());
    }

    /**
     * Adds a button to the column that opens the given screen.
     */
    protected final void addScreenButton(int text, Class<?> screen) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(v -> {
            startActivity(new Intent(this, screen));
            Ui.applyTransition(this);
        });
        ((LinearLayout) findViewById(R.id.content)).addView(button);
    }
}
