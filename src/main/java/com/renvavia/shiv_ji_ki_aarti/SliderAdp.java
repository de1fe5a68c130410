package com.renvavia.shiv_ji_ki_aarti;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.smarteist.autoimageslider.SliderViewAdapter;

/**
 * Adapter of the main screen's slider: the page at a position shows the drawable at that position
 * of the given array.
 */
public class SliderAdp extends SliderViewAdapter<SliderAdp.Holder> {
    int images[];

    public SliderAdp(int[] images) {
        this.images = images;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new Holder(imageView);
    }

    @Override
    public void onBindViewHolder(Holder viewHolder, int position) {
        viewHolder.imageView.setImageResource(images[position]);
    }

    @Override
    public int getCount() {
        return images.length;
    }

    static class Holder extends SliderViewAdapter.ViewHolder {
        ImageView imageView;

        Holder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
