/*
 * Holds a card's tag, a back-image int and a numeric id, with plain getters and setters and no
 * checks. Both constructors set the tag, and the id starts at 0 until set_id is called.
 */
package com.ralrolia.findthepair.classes;

public class Card {
    private int _id;
    private int _imageBack;
    private String _tag;
    private String _layout_constraintStart_toStartOf;
    private String _layout_constraintTop_toTopOf;
    private String _layout_constraintEnd_toEndOf;
    private String _layout_constraintBottom_toBottomOf;

    /**
     * The image value stays 0 with this constructor until set_imageBack is called.
     */
    public Card(String tag) {
        _tag = tag;
    }

    public Card(String tag, int imageBack) {
        _tag = tag;
        _imageBack = imageBack;
    }

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public int get_imageBack() {
        return _imageBack;
    }

    public void set_imageBack(int _imageBack) {
        this._imageBack = _imageBack;
    }


    public String get_tag() {
        return _tag;
    }

    public void set_tag(String _tag) {
        this._tag = _tag;
    }
}
