/*
 * Chat user wrapped with a selection flag, for lists where users can be ticked. It copies the
 * source user's profile into a new object, so toggling the selection never touches the original
 * user.
 */
package com.selrilio.ease_im_kit.common.bean;

public class EaseUserSelectBean extends EaseUser {

    private boolean isSelect = false;

    /**
     * Copies each profile field through the inherited getters and setters, then sets the flag. A
     * field added to EaseUser later is not carried over unless it is also copied here.
     */
    public EaseUserSelectBean(EaseUser item, boolean isSelect) {
        super();
        this.setContact(item.getContact());
        this.setAvatar(item.getAvatar());
        this.setInitialLetter(item.getInitialLetter());
        this.setNickname(item.getNickname());
        this.setUsername(item.getUsername());
        this.setBirth(item.getBirth());
        this.setEmail(item.getEmail());
        this.setExt(item.getExt());
        this.setGender(item.getGender());
        this.setLastModifyTimestamp(item.getLastModifyTimestamp());
        this.setModifyInitialLetterTimestamp(item.getModifyInitialLetterTimestamp());
        this.setPhone(item.getPhone());

        this.setSelect(isSelect);
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
