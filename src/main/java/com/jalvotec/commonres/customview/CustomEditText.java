/*
 * A composite input field that inflates an edit box, a show/hide-password icon and an error row
 * into this LinearLayout, then sets them up from XML attributes. Every constructor calls initView,
 * which must run before any setter because the setters use the child views it looks up.
 * setInputState and setInputError record currState and switch the box background and the error
 * row's visibility. setIsPassword picks the input type and shows the eye icon, whose click
 * listener flips the text between masked and plain.
 */
package com.jalvotec.commonres.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvotec.commonres.R;

public class CustomEditText extends LinearLayout {

    /**
     * These three values are the only ones setInputState reacts to; any other state just updates
     * currState.
     */
    public final static int INPUT_GREY = 0;

    public final static int INPUT_NORMAL = 1;

    public final static int INPUT_ERROR = 2;

    private LinearLayout llEditContain;

    private EditText editText;

    private ImageView ivPasswordState;

    private LinearLayout llErrorContain;

    private TextView tvInputError;

    private ImageView ivInputError;

    private boolean isPassword = false;

    private int currState = INPUT_GREY;

    public CustomEditText(Context context) {
        super(context);
        initView(context, null);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public void initView(Context context, AttributeSet attrs) {
        LayoutInflater inflate = LayoutInflater.from(context);
        // Passing this as root attaches the inflated children directly to this layout, so the
        // lookups below find them through the returned view.
        View view = inflate.inflate(R.layout.custom_edittext, this);

        llEditContain = view.findViewById(R.id.ll_edit_contain);
        editText = view.findViewById(R.id.et_input);
        ivPasswordState = view.findViewById(R.id.iv_password_state);
        llErrorContain = view.findViewById(R.id.ll_error_contain);
        tvInputError = view.findViewById(R.id.tv_input_error);
        ivInputError = view.findViewById(R.id.iv_input_error);
        // Without attributes, as in the one-argument constructor, the hint, password mode and
        // length limit keep their layout defaults.
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CustomEditText);
            String hintText = ta.getString(R.styleable.CustomEditText_inputHint);
            editText.setHint(hintText);
            // This runs after the lookups because setIsPassword touches editText and
            // ivPasswordState.
            setIsPassword(ta.getBoolean(R.styleable.CustomEditText_isPassword, false));
            // A missing, zero or negative edMaxLength adds no filter; a value of 20 caps input at
            // 20 characters.
            int maxLength = ta.getInt(R.styleable.CustomEditText_edMaxLength, 0);
            if (maxLength > 0)
                setMaxLength(editText, maxLength);
            ta.recycle();
        }
        setClick();
    }

    private void setMaxLength(EditText editText, int maxLength) {
        InputFilter inputFilter = new InputFilter.LengthFilter(maxLength);
        // Any filters the EditText already had are replaced, not added to.
        editText.setFilters(new InputFilter[]{inputFilter});
    }

    /**
     * Unlike setInputState(INPUT_ERROR), this also writes the message.
     */
    public void setInputError(String errorText) {
        currState = INPUT_ERROR;
        llEditContain.setBackgroundResource(R.drawable.bg_edittext_error);
        llErrorContain.setVisibility(VISIBLE);
        tvInputError.setText(errorText);
    }

    public void setInputState(int state) {
        currState = state;
        // Grey and normal look the same: a grey background, a cleared message, and an error row
        // set to INVISIBLE so it still keeps its space.
        if (state == INPUT_GREY) {
            llEditContain.setBackgroundResource(R.drawable.bg_edittext_grey);
            llErrorContain.setVisibility(INVISIBLE);
            tvInputError.setText("");
        } else if (state == INPUT_NORMAL) {
            llEditContain.setBackgroundResource(R.drawable.bg_edittext_grey);
            llErrorContain.setVisibility(INVISIBLE);
            tvInputError.setText("");
        } else if (state == INPUT_ERROR) {
            llEditContain.setBackgroundResource(R.drawable.bg_edittext_error);
            llErrorContain.setVisibility(VISIBLE);
        }
    }

    public void setIsPassword(boolean isPassword) {
        this.isPassword = isPassword;
        if (isPassword) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            ivPasswordState.setVisibility(VISIBLE);
        } else {
            // Non-password mode uses the email-address variation and hides the toggle icon.
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            ivPasswordState.setVisibility(GONE);
        }
    }

    private void setClick() {
        // Toggles between showing and masking the password text
        ivPasswordState.setOnClickListener(view -> {
            // This compares against the shared singleton by identity, so any other transformation
            // counts as visible and a click masks it. On a fresh password field, the first click
            // unmasks the text and shows the visible icon.
            if (editText.getTransformationMethod() == PasswordTransformationMethod.getInstance()) {
                editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                ivPasswordState.setImageResource(R.drawable.icon_input_password_visible);
            } else {
                editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                ivPasswordState.setImageResource(R.drawable.icon_input_password_normal);
            }
        });
    }

    /**
     * Callers read the text or attach listeners through the inner EditText.
     */
    public EditText getEtText() {
        return editText;
    }
}
