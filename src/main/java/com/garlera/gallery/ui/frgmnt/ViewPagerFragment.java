/*
 * Base for pager pages. The host registers one FragmentClickListener through setListener,
 * subclasses call it on taps, and each subclass handles fullscreen changes and drags itself.
 */
package com.garlera.gallery.ui.frgmnt;

import androidx.fragment.app.Fragment;

public abstract class ViewPagerFragment extends Fragment {

    public FragmentClickListener listener;

    public void setListener(FragmentClickListener listener) {
        this.listener = listener;
    }

    public interface FragmentClickListener {
        public void fragmentClicked();
        public void fragmentVideoPlayClick();
    }

    public abstract void systemUiVisibilityChanged(boolean isFullscreen);

    public abstract void itemDragged();
}
