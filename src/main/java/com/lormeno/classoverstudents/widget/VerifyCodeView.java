package com.lormeno.classoverstudents.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewKt;

import com.lormeno.classoverstudents.databinding.ViewVerifyCodeBinding;

import kotlin.Unit;

/**
 * A six-digit code entry: the digits typed into the hidden MyEditText are shown one per box
 * (tv_0 to tv_5), and the listener hears each change and the full code.
 */
public class VerifyCodeView extends RelativeLayout {
    private final ViewVerifyCodeBinding binding;
    private final TextView[] boxes;
    private InputCompleteListener listener;

    public interface InputCompleteListener {
        /** All six digits are in. */
        void inputComplete(String code);

        /** The code changed and is not complete. */
        void invalidContent();
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewVerifyCodeBinding.inflate(LayoutInflater.from(context), this, true);
        boxes = new TextView[]{binding.tv0, binding.tv1, binding.tv2, binding.tv3, binding.tv4, binding.tv5};
        TextViewKt.doAfterTextChanged(binding.editTextView, s -> {
            for (int i = 0; i < boxes.length; i++) {
                boxes[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
            }
            if (listener != null && s.length() == boxes.length) {
                listener.inputComplete(s.toString());
            } else if (listener != null) {
                listener.invalidContent();
            }
            return Unit.INSTANCE;
        });
    }

    public void setInputCompleteListener(InputCompleteListener listener) {
        this.listener = listener;
    }
}
