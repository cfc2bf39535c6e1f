// Replacement for android-fab's FloatingActionButton (uk.co.markormesher:android-fab 2.x is not on
// Central): a round button at the bottom end of the layout. With a speed-dial adapter that has
// entries, a tap opens the entries above it (over an optional content cover); a tap on an entry
// goes to the adapter. Without entries a tap goes to the click listener.
package uk.co.markormesher.android_fab;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FloatingActionButton extends FrameLayout {
    private final View contentCover;
    private final LinearLayout menuLayout;
    private final ImageView button;
    private final GradientDrawable buttonBackground = new GradientDrawable();
    private SpeedDialMenuAdapter adapter;
    private View.OnClickListener clickListener;
    private boolean contentCoverEnabled = true;
    private boolean menuOpen;

    public FloatingActionButton(Context context) {
        this(context, null);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        int margin = dp(16);
        contentCover = new View(context);
        contentCover.setBackgroundColor(Color.argb(0xCC, 0xFF, 0xFF, 0xFF));
        contentCover.setVisibility(GONE);
        contentCover.setOnClickListener(v -> closeSpeedDialMenu());
        addView(contentCover, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        menuLayout = new LinearLayout(context);
        menuLayout.setOrientation(LinearLayout.VERTICAL);
        menuLayout.setGravity(Gravity.END);
        menuLayout.setVisibility(GONE);
        LayoutParams menuParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
        menuParams.setMargins(margin, margin, margin, margin + dp(64));
        addView(menuLayout, menuParams);

        button = new ImageView(context);
        buttonBackground.setShape(GradientDrawable.OVAL);
        buttonBackground.setColor(Color.rgb(0x48, 0xA3, 0xFF));
        button.setBackground(buttonBackground);
        button.setScaleType(ImageView.ScaleType.CENTER);
        button.setOnClickListener(v -> onButtonClick());
        LayoutParams buttonParams = new LayoutParams(dp(56), dp(56), Gravity.BOTTOM | Gravity.END);
        buttonParams.setMargins(margin, margin, margin, margin);
        addView(button, buttonParams);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private boolean hasMenu() {
        return adapter != null && adapter.isEnabled() && adapter.getCount() > 0;
    }

    private void onButtonClick() {
        if (hasMenu()) {
            if (menuOpen) {
                closeSpeedDialMenu();
            } else {
                openSpeedDialMenu();
            }
        } else if (clickListener != null) {
            clickListener.onClick(this);
        }
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        clickListener = listener;
    }

    public void setSpeedDialMenuAdapter(SpeedDialMenuAdapter adapter) {
        this.adapter = adapter;
    }

    public void setContentCoverEnabled(boolean enabled) {
        contentCoverEnabled = enabled;
    }

    public void setButtonIconResource(int iconRes) {
        button.setImageResource(iconRes);
    }

    public void setButtonBackgroundColour(int colour) {
        buttonBackground.setColor(colour);
    }

    /**
     * The menu appears at once here. The entries, the content cover and the button rotation change
     * without the animations android-fab plays, and the entry rows are rebuilt from the adapter
     * each time the menu opens.
     */
    public void openSpeedDialMenu() {
        if (!hasMenu() || menuOpen) {
            return;
        }
        menuLayout.removeAllViews();
        Context context = getContext();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            SpeedDialMenuItem item = adapter.getMenuItem(context, position);
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(0, dp(4), 0, dp(4));
            TextView label = new TextView(context);
            label.setText(item.getLabel());
            label.setPadding(dp(8), dp(4), dp(8), dp(4));
            adapter.onPrepareItemLabel(context, position, label);
            row.addView(label);
            ImageView icon = new ImageView(context);
            icon.setImageDrawable(item.getIcon());
            row.addView(icon, new LinearLayout.LayoutParams(dp(40), dp(40)));
            row.setOnClickListener(v -> {
                if (adapter.onMenuItemClick(position)) {
                    closeSpeedDialMenu();
                }
            });
            menuLayout.addView(row);
        }
        menuLayout.setVisibility(VISIBLE);
        contentCover.setVisibility(contentCoverEnabled ? VISIBLE : GONE);
        button.setRotation(adapter.fabRotationDegrees());
        menuOpen = true;
    }

    public void closeSpeedDialMenu() {
        if (!menuOpen) {
            return;
        }
        menuLayout.setVisibility(GONE);
        contentCover.setVisibility(GONE);
        button.setRotation(0f);
        menuOpen = false;
    }

    public boolean isSpeedDialMenuOpen() {
        return menuOpen;
    }

    public void show() {
        button.setVisibility(VISIBLE);
    }

    public void hide() {
        closeSpeedDialMenu();
        button.setVisibility(GONE);
    }
}
