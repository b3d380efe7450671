/*
 * Routes a click to the fragment's onSubmitClick, passing the button captured in create first and
 * the view that was actually clicked second.
 */
package com.caltenor.yuegan.module.template;

import android.view.View;
import android.widget.Button;

final class ButtonViewClickHandler implements View.OnClickListener {
    private final CreateTemplateFragment fragment;
    /**
     * Need not be the view that receives the click.
     */
    private final Button button;

    private ButtonViewClickHandler(CreateTemplateFragment createTemplateFragment, Button button) {
        this.fragment = createTemplateFragment;
        this.button = button;
    }

    public static View.OnClickListener create(CreateTemplateFragment fragment, Button button) {
        return new ButtonViewClickHandler(fragment, button);
    }

    @Override
    public void onClick(View view) {
        this.fragment.onSubmitClick(this.button, view);
    }
}
