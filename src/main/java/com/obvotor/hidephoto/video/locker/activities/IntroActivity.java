/*
 * Shows a four-page onboarding pager and then hands off to the lock screen. onCreate builds the
 * slide list, attaches it to the ViewPager2 through PreviewPagerAdapter and the indicator, and
 * then wires two handlers. A page callback relabels the bottom button, and a click handler either
 * advances one page or, on the last page, calls openLockScreen. Both handlers take the page count
 * from the slides list, so they switch to their last-page behaviour together. The "showIntro" flag
 * read and cleared here is the same one ManageAccessPermissionActivity checks when deciding
 * whether to route here.
 */
package com.obvotor.hidephoto.video.locker.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;

import androidx.viewpager2.widget.ViewPager2;

import app.adapters.PreviewPagerAdapter;
import app.binding.ActivityIntroBinding;
import com.obvotor.hidephoto.video.locker.R;
import app.filelist.ImageFragment;
import app.lock.ui.LockedAppsViewModel;

import java.util.ArrayList;

public final class IntroActivity extends BaseBillingActivity {

    public ActivityIntroBinding binding;
    /**
     * Backs the adapter and supplies the page count; the last index, slides.size() - 1, marks the
     * final page in both the page callback and the button handler.
     */
    public final ArrayList<ImageFragment> slides = new ArrayList<>();

    @Override
    public Class<LockedAppsViewModel> getViewModelClass() {
        return LockedAppsViewModel.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityIntroBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setStatusBarColor(Color.WHITE);

        setupSlides();
        setupSkipButton();
    }

    public final void setupSlides() {
        ImageFragment slide1 = new ImageFragment();
        slide1.setImageResId(R.drawable.intro1);
        slide1.setTitle(getString(R.string.introHeading1));
        slide1.setSubtitle(getString(R.string.introDesc1));
        slides.add(slide1);

        ImageFragment slide2 = new ImageFragment();
        slide2.setImageResId(R.drawable.intro2);
        slide2.setTitle(getString(R.string.introHeading2));
        slide2.setSubtitle(getString(R.string.introDesc2));
        slides.add(slide2);

        ImageFragment slide3 = new ImageFragment();
        slide3.setImageResId(R.drawable.intro3);
        slide3.setTitle(getString(R.string.introHeading3));
        slide3.setSubtitle(getString(R.string.introDesc3));
        slides.add(slide3);

        ImageFragment premiumSlide = new ImageFragment();
        premiumSlide.setImageResId(R.drawable.intro4);
        premiumSlide.setTitle(getString(R.string.introHeading4));
        premiumSlide.setSubtitle(getString(R.string.introDesc4));
        slides.add(premiumSlide);


        PreviewPagerAdapter adapter = new PreviewPagerAdapter(this, slides);
        binding.introViewpager.setAdapter(adapter);

        // Setup Indicator
        binding.indicatorView.setSliderColor(
                Color.parseColor("#5448A3FF"),
                Color.parseColor("#48a3ff")
        );
        binding.indicatorView.setupWithViewPager(binding.introViewpager);

        registerPageListener();
    }

    public final void registerPageListener() {
        binding.introViewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // With four slides, positions 0 to 2 show the next label and position 3 shows the
                // get-started label.
                if (position < slides.size() - 1) {
                    binding.nextTextview.setText(getString(R.string.next));
                } else {
                    binding.nextTextview.setText(getString(R.string.getstarted));
                }
                super.onPageSelected(position);
            }
        });
    }

    public final void setupSkipButton() {
        binding.nextButton.setOnClickListener(v -> {
            // Advances by one page until the last index; with four slides, a tap on page 3 calls
            // openLockScreen instead of moving.
            if (binding.introViewpager.getCurrentItem() < slides.size() - 1) {
                binding.introViewpager.setCurrentItem(binding.introViewpager.getCurrentItem() + 1);
            } else {
                openLockScreen();
            }
        });
    }

    public final void openLockScreen() {
        // When started with the fromFolderActiivty extra set to true, the activity only closes and
        // leaves the showIntro flag untouched.
        if (getIntent().hasExtra("fromFolderActiivty") && getIntent().getBooleanExtra("fromFolderActiivty",false)){
            finish();
        }else {
            // If the intro was already marked as seen, just close. Otherwise clear the flag first
            // so later passes through navigateNext skip the intro, then open LockActivity.
            if (!getTinyDb().getBooleanOrDefault("showIntro", true)){
                finish();
                return;
            }
            getTinyDb().putBoolean2("showIntro",false);
            Log.d("MyMessage", "SHAKE SHOW LOCK SCREEN INTRO ACTIVITY");
            startActivity(new Intent(this, LockActivity.class));
            finish();
        }

    }
}
