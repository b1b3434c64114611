/*
 * Keeps one float for each named face, reshape, body, makeup and filter setting in a plain mutable
 * object, with a getter and setter for each. Every field is also public, so a caller can read or
 * write a value directly or through its accessor, and both paths use the same storage. Nothing is
 * computed, clamped or checked: each setter stores exactly the value it is given, including
 * negatives, NaN or infinity, and each getter returns it unchanged. A field that was never set
 * keeps the Java default of 0.0f, so a new instance reports zero for every setting.
 */
package com.bytedance.labcv.effect.model;

/**
 * No constructor is declared, so the compiler's default no-argument constructor creates instances
 * and leaves every field at 0.0f. Nothing here is volatile or synchronized, so a value written on
 * one thread is not guaranteed to be visible on another; a shared instance needs coordination from
 * outside.
 */
public class LocalBeauty {

    /**
     * The fields use constant-style upper-case names but are ordinary mutable instance fields.
     * Each accessor repeats its field name verbatim after get or set, so renaming a field means
     * renaming both of its accessors to keep the pairs matched.
     */
    public float TYPE_BEAUTY_FACE_SMOOTH;
    public float TYPE_BEAUTY_FACE_WHITEN;
    public float TYPE_BEAUTY_FACE_SHARPEN;
    public float TYPE_BEAUTY_RESHAPE_BRIGHTEN_EYE;
    public float TYPE_BEAUTY_RESHAPE_REMOVE_POUCH;
    public float TYPE_BEAUTY_RESHAPE_SMILE_FOLDS;
    public float TYPE_BEAUTY_RESHAPE_WHITEN_TEETH;
    public float TYPE_BEAUTY_RESHAPE_SINGLE_TO_DOUBLE_EYELID;

    /**
     * The three FACE_* reshape fields are independent values. Setting one does not change or reset
     * the others, so any combination of the three can be held at once.
     */
    public float TYPE_BEAUTY_RESHAPE_FACE_OVERALL;
    public float TYPE_BEAUTY_RESHAPE_FACE_SMALL;
    public float TYPE_BEAUTY_RESHAPE_FACE_CUT;

    /**
     * Unlike the groups around them, the accessors for EYE, EYE_ROTATE and CHEEK are not laid out
     * in field order further down. Each method still reads or writes only the field it names.
     */
    public float TYPE_BEAUTY_RESHAPE_EYE;
    public float TYPE_BEAUTY_RESHAPE_EYE_ROTATE;
    public float TYPE_BEAUTY_RESHAPE_CHEEK;

    /**
     * Jaw and nose fields are separate floats like all the others. For example, setting NOSE_LEAN
     * to 0.5f leaves NOSE_LONG at whatever it held before, or 0.0f if it was never set.
     */
    public float TYPE_BEAUTY_RESHAPE_JAW;
    public float TYPE_BEAUTY_RESHAPE_NOSE_LEAN;

    public float TYPE_BEAUTY_RESHAPE_NOSE_LONG;
    public float TYPE_BEAUTY_RESHAPE_CHIN;

    public float TYPE_BEAUTY_RESHAPE_FOREHEAD;
    public float TYPE_BEAUTY_RESHAPE_MOUTH_ZOOM;
    public float TYPE_BEAUTY_RESHAPE_MOUTH_SMILE;
    public float TYPE_BEAUTY_RESHAPE_EYE_SPACING;
    public float TYPE_BEAUTY_RESHAPE_EYE_MOVE;
    public float TYPE_BEAUTY_RESHAPE_MOUTH_MOVE;
    public float TYPE_BEAUTY_RESHAPE_EYE_PLUMP;

    /**
     * The nine body fields are stored the same way as the face fields. Nothing links them to the
     * face or makeup groups, and no method reads more than one field.
     */
    public float TYPE_BEAUTY_BODY_THIN;
    public float TYPE_BEAUTY_BODY_LONG_LEG;
    public float TYPE_BEAUTY_BODY_SLIM_LEG;
    public float TYPE_BEAUTY_BODY_SHRINK_HEAD;
    public float TYPE_BEAUTY_BODY_SLIM_WAIST;
    public float TYPE_BEAUTY_BODY_ENLARGE_BREAST;
    public float TYPE_BEAUTY_BODY_ENHANCE_HIP;
    public float TYPE_BEAUTY_BODY_ENHANCE_NECK;
    public float TYPE_BEAUTY_BODY_SLIM_ARM;

    /**
     * The seven makeup fields hold one float each and nothing else. This class stores no colour,
     * style or resource alongside them.
     */
    public float TYPE_MAKEUP_LIP;
    public float TYPE_MAKEUP_HAIR;
    public float TYPE_MAKEUP_BLUSHER;
    public float TYPE_MAKEUP_FACIAL;
    public float TYPE_MAKEUP_EYEBROW;
    public float TYPE_MAKEUP_EYESHADOW;
    public float TYPE_MAKEUP_PUPIL;

    /**
     * TYPE_FILTER is a single value, so only one filter amount can be held at a time. Each call to
     * its setter replaces the previous amount.
     */
    public float TYPE_FILTER;

    /**
     * Returns the stored float as is. On an instance whose setter was never called, this gives
     * 0.0f.
     */
    public float getTYPE_BEAUTY_FACE_SMOOTH() {
        return TYPE_BEAUTY_FACE_SMOOTH;
    }

    /**
     * The parameter has the same name as the field and shadows it inside this method. The this.
     * prefix is what sends the value to the field; without it the parameter would only be assigned
     * to itself.
     */
    public void setTYPE_BEAUTY_FACE_SMOOTH(float TYPE_BEAUTY_FACE_SMOOTH) {
        this.TYPE_BEAUTY_FACE_SMOOTH = TYPE_BEAUTY_FACE_SMOOTH;
    }

    public float getTYPE_BEAUTY_FACE_WHITEN() {
        return TYPE_BEAUTY_FACE_WHITEN;
    }

    public void setTYPE_BEAUTY_FACE_WHITEN(float TYPE_BEAUTY_FACE_WHITEN) {
        this.TYPE_BEAUTY_FACE_WHITEN = TYPE_BEAUTY_FACE_WHITEN;
    }

    public float getTYPE_BEAUTY_FACE_SHARPEN() {
        return TYPE_BEAUTY_FACE_SHARPEN;
    }

    public void setTYPE_BEAUTY_FACE_SHARPEN(float TYPE_BEAUTY_FACE_SHARPEN) {
        this.TYPE_BEAUTY_FACE_SHARPEN = TYPE_BEAUTY_FACE_SHARPEN;
    }

    public float getTYPE_BEAUTY_RESHAPE_BRIGHTEN_EYE() {
        return TYPE_BEAUTY_RESHAPE_BRIGHTEN_EYE;
    }

    public void setTYPE_BEAUTY_RESHAPE_BRIGHTEN_EYE(float TYPE_BEAUTY_RESHAPE_BRIGHTEN_EYE) {
        this.TYPE_BEAUTY_RESHAPE_BRIGHTEN_EYE = TYPE_BEAUTY_RESHAPE_BRIGHTEN_EYE;
    }

    public float getTYPE_BEAUTY_RESHAPE_REMOVE_POUCH() {
        return TYPE_BEAUTY_RESHAPE_REMOVE_POUCH;
    }

    public void setTYPE_BEAUTY_RESHAPE_REMOVE_POUCH(float TYPE_BEAUTY_RESHAPE_REMOVE_POUCH) {
        this.TYPE_BEAUTY_RESHAPE_REMOVE_POUCH = TYPE_BEAUTY_RESHAPE_REMOVE_POUCH;
    }

    public float getTYPE_BEAUTY_RESHAPE_SMILE_FOLDS() {
        return TYPE_BEAUTY_RESHAPE_SMILE_FOLDS;
    }

    public void setTYPE_BEAUTY_RESHAPE_SMILE_FOLDS(float TYPE_BEAUTY_RESHAPE_SMILE_FOLDS) {
        this.TYPE_BEAUTY_RESHAPE_SMILE_FOLDS = TYPE_BEAUTY_RESHAPE_SMILE_FOLDS;
    }

    public float getTYPE_BEAUTY_RESHAPE_WHITEN_TEETH() {
        return TYPE_BEAUTY_RESHAPE_WHITEN_TEETH;
    }

    public void setTYPE_BEAUTY_RESHAPE_WHITEN_TEETH(float TYPE_BEAUTY_RESHAPE_WHITEN_TEETH) {
        this.TYPE_BEAUTY_RESHAPE_WHITEN_TEETH = TYPE_BEAUTY_RESHAPE_WHITEN_TEETH;
    }

    public float getTYPE_BEAUTY_RESHAPE_SINGLE_TO_DOUBLE_EYELID() {
        return TYPE_BEAUTY_RESHAPE_SINGLE_TO_DOUBLE_EYELID;
    }

    public void setTYPE_BEAUTY_RESHAPE_SINGLE_TO_DOUBLE_EYELID(float TYPE_BEAUTY_RESHAPE_SINGLE_TO_DOUBLE_EYELID) {
        this.TYPE_BEAUTY_RESHAPE_SINGLE_TO_DOUBLE_EYELID = TYPE_BEAUTY_RESHAPE_SINGLE_TO_DOUBLE_EYELID;
    }

    public float getTYPE_BEAUTY_RESHAPE_FACE_OVERALL() {
        return TYPE_BEAUTY_RESHAPE_FACE_OVERALL;
    }

    public void setTYPE_BEAUTY_RESHAPE_FACE_OVERALL(float TYPE_BEAUTY_RESHAPE_FACE_OVERALL) {
        this.TYPE_BEAUTY_RESHAPE_FACE_OVERALL = TYPE_BEAUTY_RESHAPE_FACE_OVERALL;
    }

    public float getTYPE_BEAUTY_RESHAPE_FACE_SMALL() {
        return TYPE_BEAUTY_RESHAPE_FACE_SMALL;
    }

    public void setTYPE_BEAUTY_RESHAPE_FACE_SMALL(float TYPE_BEAUTY_RESHAPE_FACE_SMALL) {
        this.TYPE_BEAUTY_RESHAPE_FACE_SMALL = TYPE_BEAUTY_RESHAPE_FACE_SMALL;
    }

    public float getTYPE_BEAUTY_RESHAPE_FACE_CUT() {
        return TYPE_BEAUTY_RESHAPE_FACE_CUT;
    }

    public void setTYPE_BEAUTY_RESHAPE_FACE_CUT(float TYPE_BEAUTY_RESHAPE_FACE_CUT) {
        this.TYPE_BEAUTY_RESHAPE_FACE_CUT = TYPE_BEAUTY_RESHAPE_FACE_CUT;
    }

    /**
     * The CHEEK getter is placed here, but its matching setter comes after the EYE and EYE_ROTATE
     * pairs. It still returns the TYPE_BEAUTY_RESHAPE_CHEEK field.
     */
    public float getTYPE_BEAUTY_RESHAPE_CHEEK() {
        return TYPE_BEAUTY_RESHAPE_CHEEK;
    }

    /**
     * Stores the eye value without a range check. The EYE_ROTATE, EYE_SPACING, EYE_MOVE and
     * EYE_PLUMP fields are separate and are left untouched.
     */
    public void setTYPE_BEAUTY_RESHAPE_EYE(float TYPE_BEAUTY_RESHAPE_EYE) {
        this.TYPE_BEAUTY_RESHAPE_EYE = TYPE_BEAUTY_RESHAPE_EYE;
    }

    public float getTYPE_BEAUTY_RESHAPE_EYE() {
        return TYPE_BEAUTY_RESHAPE_EYE;
    }

    /**
     * The setter is placed before its getter here, reversing the get-then-set order used by most
     * other pairs. It behaves like every other setter.
     */
    public void setTYPE_BEAUTY_RESHAPE_EYE_ROTATE(float TYPE_BEAUTY_RESHAPE_EYE_ROTATE) {
        this.TYPE_BEAUTY_RESHAPE_EYE_ROTATE = TYPE_BEAUTY_RESHAPE_EYE_ROTATE;
    }

    public float getTYPE_BEAUTY_RESHAPE_EYE_ROTATE() {
        return TYPE_BEAUTY_RESHAPE_EYE_ROTATE;
    }

    /**
     * This is the CHEEK setter that pairs with the getter placed earlier. It writes only
     * TYPE_BEAUTY_RESHAPE_CHEEK.
     */
    public void setTYPE_BEAUTY_RESHAPE_CHEEK(float TYPE_BEAUTY_RESHAPE_CHEEK) {
        this.TYPE_BEAUTY_RESHAPE_CHEEK = TYPE_BEAUTY_RESHAPE_CHEEK;
    }

    public float getTYPE_BEAUTY_RESHAPE_JAW() {
        return TYPE_BEAUTY_RESHAPE_JAW;
    }

    public void setTYPE_BEAUTY_RESHAPE_JAW(float TYPE_BEAUTY_RESHAPE_JAW) {
        this.TYPE_BEAUTY_RESHAPE_JAW = TYPE_BEAUTY_RESHAPE_JAW;
    }

    public float getTYPE_BEAUTY_RESHAPE_NOSE_LEAN() {
        return TYPE_BEAUTY_RESHAPE_NOSE_LEAN;
    }

    public void setTYPE_BEAUTY_RESHAPE_NOSE_LEAN(float TYPE_BEAUTY_RESHAPE_NOSE_LEAN) {
        this.TYPE_BEAUTY_RESHAPE_NOSE_LEAN = TYPE_BEAUTY_RESHAPE_NOSE_LEAN;
    }

    public float getTYPE_BEAUTY_RESHAPE_NOSE_LONG() {
        return TYPE_BEAUTY_RESHAPE_NOSE_LONG;
    }

    public void setTYPE_BEAUTY_RESHAPE_NOSE_LONG(float TYPE_BEAUTY_RESHAPE_NOSE_LONG) {
        this.TYPE_BEAUTY_RESHAPE_NOSE_LONG = TYPE_BEAUTY_RESHAPE_NOSE_LONG;
    }

    public float getTYPE_BEAUTY_RESHAPE_CHIN() {
        return TYPE_BEAUTY_RESHAPE_CHIN;
    }

    public void setTYPE_BEAUTY_RESHAPE_CHIN(float TYPE_BEAUTY_RESHAPE_CHIN) {
        this.TYPE_BEAUTY_RESHAPE_CHIN = TYPE_BEAUTY_RESHAPE_CHIN;
    }

    public float getTYPE_BEAUTY_RESHAPE_FOREHEAD() {
        return TYPE_BEAUTY_RESHAPE_FOREHEAD;
    }

    public void setTYPE_BEAUTY_RESHAPE_FOREHEAD(float TYPE_BEAUTY_RESHAPE_FOREHEAD) {
        this.TYPE_BEAUTY_RESHAPE_FOREHEAD = TYPE_BEAUTY_RESHAPE_FOREHEAD;
    }

    public float getTYPE_BEAUTY_RESHAPE_MOUTH_ZOOM() {
        return TYPE_BEAUTY_RESHAPE_MOUTH_ZOOM;
    }

    public void setTYPE_BEAUTY_RESHAPE_MOUTH_ZOOM(float TYPE_BEAUTY_RESHAPE_MOUTH_ZOOM) {
        this.TYPE_BEAUTY_RESHAPE_MOUTH_ZOOM = TYPE_BEAUTY_RESHAPE_MOUTH_ZOOM;
    }

    public float getTYPE_BEAUTY_RESHAPE_MOUTH_SMILE() {
        return TYPE_BEAUTY_RESHAPE_MOUTH_SMILE;
    }

    public void setTYPE_BEAUTY_RESHAPE_MOUTH_SMILE(float TYPE_BEAUTY_RESHAPE_MOUTH_SMILE) {
        this.TYPE_BEAUTY_RESHAPE_MOUTH_SMILE = TYPE_BEAUTY_RESHAPE_MOUTH_SMILE;
    }

    public float getTYPE_BEAUTY_RESHAPE_EYE_SPACING() {
        return TYPE_BEAUTY_RESHAPE_EYE_SPACING;
    }

    public void setTYPE_BEAUTY_RESHAPE_EYE_SPACING(float TYPE_BEAUTY_RESHAPE_EYE_SPACING) {
        this.TYPE_BEAUTY_RESHAPE_EYE_SPACING = TYPE_BEAUTY_RESHAPE_EYE_SPACING;
    }

    public float getTYPE_BEAUTY_RESHAPE_EYE_MOVE() {
        return TYPE_BEAUTY_RESHAPE_EYE_MOVE;
    }

    public void setTYPE_BEAUTY_RESHAPE_EYE_MOVE(float TYPE_BEAUTY_RESHAPE_EYE_MOVE) {
        this.TYPE_BEAUTY_RESHAPE_EYE_MOVE = TYPE_BEAUTY_RESHAPE_EYE_MOVE;
    }

    public float getTYPE_BEAUTY_RESHAPE_MOUTH_MOVE() {
        return TYPE_BEAUTY_RESHAPE_MOUTH_MOVE;
    }

    public void setTYPE_BEAUTY_RESHAPE_MOUTH_MOVE(float TYPE_BEAUTY_RESHAPE_MOUTH_MOVE) {
        this.TYPE_BEAUTY_RESHAPE_MOUTH_MOVE = TYPE_BEAUTY_RESHAPE_MOUTH_MOVE;
    }

    public float getTYPE_BEAUTY_RESHAPE_EYE_PLUMP() {
        return TYPE_BEAUTY_RESHAPE_EYE_PLUMP;
    }

    public void setTYPE_BEAUTY_RESHAPE_EYE_PLUMP(float TYPE_BEAUTY_RESHAPE_EYE_PLUMP) {
        this.TYPE_BEAUTY_RESHAPE_EYE_PLUMP = TYPE_BEAUTY_RESHAPE_EYE_PLUMP;
    }

    /**
     * The body getters follow the same plain pattern. A value set to 0.7f reads back as exactly
     * 0.7f, with no scaling or rounding beyond float precision.
     */
    public float getTYPE_BEAUTY_BODY_THIN() {
        return TYPE_BEAUTY_BODY_THIN;
    }

    /**
     * Accepts any float, including values outside whatever range a consumer expects. Checking the
     * range is left to whoever reads the value.
     */
    public void setTYPE_BEAUTY_BODY_THIN(float TYPE_BEAUTY_BODY_THIN) {
        this.TYPE_BEAUTY_BODY_THIN = TYPE_BEAUTY_BODY_THIN;
    }

    public float getTYPE_BEAUTY_BODY_LONG_LEG() {
        return TYPE_BEAUTY_BODY_LONG_LEG;
    }

    public void setTYPE_BEAUTY_BODY_LONG_LEG(float TYPE_BEAUTY_BODY_LONG_LEG) {
        this.TYPE_BEAUTY_BODY_LONG_LEG = TYPE_BEAUTY_BODY_LONG_LEG;
    }

    public float getTYPE_BEAUTY_BODY_SLIM_LEG() {
        return TYPE_BEAUTY_BODY_SLIM_LEG;
    }

    public void setTYPE_BEAUTY_BODY_SLIM_LEG(float TYPE_BEAUTY_BODY_SLIM_LEG) {
        this.TYPE_BEAUTY_BODY_SLIM_LEG = TYPE_BEAUTY_BODY_SLIM_LEG;
    }

    public float getTYPE_BEAUTY_BODY_SHRINK_HEAD() {
        return TYPE_BEAUTY_BODY_SHRINK_HEAD;
    }

    public void setTYPE_BEAUTY_BODY_SHRINK_HEAD(float TYPE_BEAUTY_BODY_SHRINK_HEAD) {
        this.TYPE_BEAUTY_BODY_SHRINK_HEAD = TYPE_BEAUTY_BODY_SHRINK_HEAD;
    }

    public float getTYPE_BEAUTY_BODY_SLIM_WAIST() {
        return TYPE_BEAUTY_BODY_SLIM_WAIST;
    }

    public void setTYPE_BEAUTY_BODY_SLIM_WAIST(float TYPE_BEAUTY_BODY_SLIM_WAIST) {
        this.TYPE_BEAUTY_BODY_SLIM_WAIST = TYPE_BEAUTY_BODY_SLIM_WAIST;
    }

    public float getTYPE_BEAUTY_BODY_ENLARGE_BREAST() {
        return TYPE_BEAUTY_BODY_ENLARGE_BREAST;
    }

    public void setTYPE_BEAUTY_BODY_ENLARGE_BREAST(float TYPE_BEAUTY_BODY_ENLARGE_BREAST) {
        this.TYPE_BEAUTY_BODY_ENLARGE_BREAST = TYPE_BEAUTY_BODY_ENLARGE_BREAST;
    }

    public float getTYPE_BEAUTY_BODY_ENHANCE_HIP() {
        return TYPE_BEAUTY_BODY_ENHANCE_HIP;
    }

    public void setTYPE_BEAUTY_BODY_ENHANCE_HIP(float TYPE_BEAUTY_BODY_ENHANCE_HIP) {
        this.TYPE_BEAUTY_BODY_ENHANCE_HIP = TYPE_BEAUTY_BODY_ENHANCE_HIP;
    }

    public float getTYPE_BEAUTY_BODY_ENHANCE_NECK() {
        return TYPE_BEAUTY_BODY_ENHANCE_NECK;
    }

    public void setTYPE_BEAUTY_BODY_ENHANCE_NECK(float TYPE_BEAUTY_BODY_ENHANCE_NECK) {
        this.TYPE_BEAUTY_BODY_ENHANCE_NECK = TYPE_BEAUTY_BODY_ENHANCE_NECK;
    }

    public float getTYPE_BEAUTY_BODY_SLIM_ARM() {
        return TYPE_BEAUTY_BODY_SLIM_ARM;
    }

    public void setTYPE_BEAUTY_BODY_SLIM_ARM(float TYPE_BEAUTY_BODY_SLIM_ARM) {
        this.TYPE_BEAUTY_BODY_SLIM_ARM = TYPE_BEAUTY_BODY_SLIM_ARM;
    }

    /**
     * The makeup getters return only the stored float. A zero means either that the value was set
     * to zero or that it was never set; the object cannot tell these two cases apart.
     */
    public float getTYPE_MAKEUP_LIP() {
        return TYPE_MAKEUP_LIP;
    }

    /**
     * Overwrites the previous lip value. There is no history or undo, so the earlier value is lost
     * once this runs.
     */
    public void setTYPE_MAKEUP_LIP(float TYPE_MAKEUP_LIP) {
        this.TYPE_MAKEUP_LIP = TYPE_MAKEUP_LIP;
    }

    public float getTYPE_MAKEUP_HAIR() {
        return TYPE_MAKEUP_HAIR;
    }

    public void setTYPE_MAKEUP_HAIR(float TYPE_MAKEUP_HAIR) {
        this.TYPE_MAKEUP_HAIR = TYPE_MAKEUP_HAIR;
    }

    public float getTYPE_MAKEUP_BLUSHER() {
        return TYPE_MAKEUP_BLUSHER;
    }

    public void setTYPE_MAKEUP_BLUSHER(float TYPE_MAKEUP_BLUSHER) {
        this.TYPE_MAKEUP_BLUSHER = TYPE_MAKEUP_BLUSHER;
    }

    public float getTYPE_MAKEUP_FACIAL() {
        return TYPE_MAKEUP_FACIAL;
    }

    public void setTYPE_MAKEUP_FACIAL(float TYPE_MAKEUP_FACIAL) {
        this.TYPE_MAKEUP_FACIAL = TYPE_MAKEUP_FACIAL;
    }

    public float getTYPE_MAKEUP_EYEBROW() {
        return TYPE_MAKEUP_EYEBROW;
    }

    public void setTYPE_MAKEUP_EYEBROW(float TYPE_MAKEUP_EYEBROW) {
        this.TYPE_MAKEUP_EYEBROW = TYPE_MAKEUP_EYEBROW;
    }

    public float getTYPE_MAKEUP_EYESHADOW() {
        return TYPE_MAKEUP_EYESHADOW;
    }

    public void setTYPE_MAKEUP_EYESHADOW(float TYPE_MAKEUP_EYESHADOW) {
        this.TYPE_MAKEUP_EYESHADOW = TYPE_MAKEUP_EYESHADOW;
    }

    public float getTYPE_MAKEUP_PUPIL() {
        return TYPE_MAKEUP_PUPIL;
    }

    public void setTYPE_MAKEUP_PUPIL(float TYPE_MAKEUP_PUPIL) {
        this.TYPE_MAKEUP_PUPIL = TYPE_MAKEUP_PUPIL;
    }

    /**
     * Returns the single stored filter value. It reads 0.0f until setTYPE_FILTER or a direct field
     * write changes it.
     */
    public float getTYPE_FILTER() {
        return TYPE_FILTER;
    }

    /**
     * Replaces the filter value unchecked, just as every other setter in the class does. The this.
     * prefix is needed here for the same shadowing reason as above.
     */
    public void setTYPE_FILTER(float TYPE_FILTER) {
        this.TYPE_FILTER = TYPE_FILTER;
    }
}
