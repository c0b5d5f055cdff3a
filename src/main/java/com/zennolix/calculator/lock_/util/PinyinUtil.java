package com.zennolix.calculator.lock_.util;

public class PinyinUtil {

    public static String toPinyin(String str){
        char[] t1= str.toCharArray();
        String t2="";
        net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat t3=new net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat();
        t3.setCaseType(net.sourceforge.pinyin4j.format.HanyuPinyinCaseType.LOWERCASE);
        t3.setToneType(net.sourceforge.pinyin4j.format.HanyuPinyinToneType.WITHOUT_TONE);
        for(int i=0;i<t1.length;i++){
            if(t1[i]>128){
                try{
                    t2+=net.sourceforge.pinyin4j.PinyinHelper.toHanyuPinyinStringArray(t1[i],t3)[0];
                }catch (Exception e){
                    e.printStackTrace();
                    t2+= t1[i];

                }
            }else{
                t2+= t1[i];
            }
        }
        return t2;
    }
}
