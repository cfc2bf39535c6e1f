/*
 * Abstract data-binding holder with final references to a CardView, an ImageView and a ViewPager2.
 * A subclass resolves the views and passes them in, while the binding component, root view and
 * field count go to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class MainPagerBinding extends ViewDataBinding {
    public final CardView fabCard;
    public final ImageView imageView;
    public final ViewPager2 viewPager;

    public MainPagerBinding(Object bindingComponent, View view, int localFieldCount, CardView fabCard, ImageView imageView, ViewPager2 viewPager) {
        super(bindingComponent, view, localFieldCount);
        this.fabCard = fabCard;
        this.imageView = imageView;
        this.viewPager = viewPager;
    }
}
