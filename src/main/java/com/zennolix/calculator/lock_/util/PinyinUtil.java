package com.zennolix.calculator.lock_.util;

public class PinyinUtil {

    public static String toPinyin(String str){
        char[] t1= str.toCharArray();
        String t2="";
        a.a.a.a.b_2 t3=new a.a.a.a.b_2();
        t3.a(a.a.a.a.a_2.b);
        t3.a(a.a.a.a.c.b);
        for(int i=0;i<t1.length;i++){
            if(t1[i]>128){
                try{
                    t2+=a.a.a.i.a(t1[i],t3)[0];
                }catch (Exception e){
                    e.printStackTrace();

                }
            }else{
                t2+= t1[i];
            }
        }
        return t2;
    }
}
