/*
 * Finds @-mentions in a text and marks them with a colour span. The constructor scans content
 * once: it records every '@' position, then cuts the text from each one up to the next space. It
 * keeps the piece as a Sign with start and end indices if it holds no further '@'.
 * artSpannableString builds such a splitter for its content and passes each Sign's range, with
 * colour value 0xff3e9dff, to SpannableStringUtils.setColor.
 */
package com.veltaza.module_circle.utils;

import android.text.SpannableString;

import java.util.ArrayList;
import java.util.List;

public class ArtSplitor {
    public final static String START_KEY = "@";
    public final static String END_KEY = " ";
    private String content;
    /**
     * Stays null when content is null or blank, because load returns before creating the list.
     */
    private List<Sign> signList;

    public ArtSplitor(String content) {
        this.content = content;
        load();
    }

    private void load() {
        // For null or whitespace-only text, getSignList returns null instead of an empty list, and
        // callers must check for that.
        if(content == null || content.trim().length() == 0) return;
        signList = new ArrayList<>();
        List<Integer> startIndexList = new ArrayList<>();


        for(int i = 0;i < content.length();i ++) {
            char current = content.charAt(i);
            if(START_KEY.equals(String.valueOf(current))) {
                startIndexList.add(i);
            }
        }

        for(int i = 0;i < startIndexList.size();i ++) {
            int index = startIndexList.get(i);
            String currentContent = content.substring(index);
            // endIndex is relative to the substring, so a mention with no later space gives -1 and
            // is dropped; an '@name' at the very end of the text is never recorded.
            int endIndex = currentContent.indexOf(END_KEY);
            if(endIndex > 0) {
                String data = currentContent.substring(0,endIndex);
                if(data.startsWith(START_KEY)) {
                    String temp = data.substring(1);
                    // For "@a@b c" the first '@' yields "@a@b" and is rejected, while the second
                    // '@' yields "@b" on its own pass and is kept.
                    if(!temp.contains(START_KEY)) {
                        Sign sign = new Sign();
                        sign.setStart(index);
                        // Example: in "hi @bob ok" the '@' is at 3 and the space is 4 further, so
                        // start is 3, end is 7 and value is "@bob"; end points at the space, not
                        // the last letter.
                        sign.setEnd(index + endIndex);
                        sign.setValue(data);
                        signList.add(sign);
                    }
                }
            }
        }



    }

    public List<Sign> getSignList() {
        return signList;
    }



    public static class Sign {
        private String value;
        private int start;
        private int end;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public int getStart() {
            return start;
        }

        public void setStart(int start) {
            this.start = start;
        }

        public int getEnd() {
            return end;
        }

        public void setEnd(int end) {
            this.end = end;
        }

        @Override
        public String toString() {
            return start + "," + end + "," + value;
        }
    }

    public static SpannableString artSpannableString(String content,SpannableString spannableString) {
       // Without a given spannable, one is made from content; otherwise spans are added to the
       // given one, whose text must line up with content because the indices come from content.
       if(spannableString == null) {
           spannableString = new SpannableString(content);
           ArtSplitor artSplitor = new ArtSplitor(content);
           List<Sign> signList = artSplitor.getSignList();

           if(signList != null) {
               for(Sign sign : signList) {
                   // getEnd is the index of the space after the mention, so the range handed over
                   // runs from the '@' to one past that space, for example 3 and 8 for "hi @bob
                   // ok".
                   spannableString = SpannableStringUtils.setColor(spannableString, 0xff3e9dff,sign.getStart(),sign.getEnd() + 1);
               }
           }
           return spannableString;
       }

        ArtSplitor artSplitor = new ArtSplitor(content);
        List<Sign> signList = artSplitor.getSignList();

        if(signList != null) {
            for(Sign sign : signList) {
                spannableString = SpannableStringUtils.setColor(spannableString,0xff3e9dff,sign.getStart(),sign.getEnd() + 1);
            }
        }

        return spannableString;
    }
}
