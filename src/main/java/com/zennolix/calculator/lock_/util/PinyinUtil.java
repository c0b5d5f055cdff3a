/*
 * Converts a string to lowercase pinyin without tone marks using pinyin4j.
 */
package com.zennolix.calculator.lock_.util;

public class PinyinUtil {

    public static String toPinyin(String str){
        char[] chars= str.toCharArray();
        String pinyin="";
        net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat format=new net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat();
        format.setCaseType(net.sourceforge.pinyin4j.format.HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(net.sourceforge.pinyin4j.format.HanyuPinyinToneType.WITHOUT_TONE);
        for(int i=0;i<chars.length;i++){
            // Characters above 128 are replaced by their first listed reading, so "中a" becomes
            // "zhonga". Any exception from the lookup or from taking element 0 keeps the original
            // character. Characters up to 128 are copied unchanged, and a null input throws.
            if(chars[i]>128){
                try{
                    pinyin+=net.sourceforge.pinyin4j.PinyinHelper.toHanyuPinyinStringArray(chars[i],format)[0];
                }catch (Exception e){
                    e.printStackTrace();
                    pinyin+= chars[i];

                }
            }else{
                pinyin+= chars[i];
            }
        }
        return pinyin;
    }
}
