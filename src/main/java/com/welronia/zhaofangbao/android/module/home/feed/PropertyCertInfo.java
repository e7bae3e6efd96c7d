/*
 * Carries twenty-six String fields, each with a getter and setter that store and return the value
 * unchanged. No field is parsed, validated or derived from another, so every value arrives and
 * leaves as text, and any unset field is null.
 */
package com.welronia.zhaofangbao.android.module.home.feed;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing or
 * retyping a field changes it, and copies serialized before the change then fail to read back with
 * InvalidClassException.
 */
public class PropertyCertInfo implements Serializable {
   /**
    * code and message are ordinary fields like the rest; this class does not tie any other field's
    * presence to their values.
    */
   private String code;
   private String cqrxm;
   /**
    * Field names stay in their short form and must match their getters and setters letter for
    * letter, since accessor names like getCqrzjhm are built from them; renaming one side alone
    * puts the bean property out of step.
    */
   private String cqrzjhm;
   private String cqrzjlx;
   private String cqzbh;
   private String cqzlx;
   private String cx;
   private String fwbh;
   private String fwyt;
   private String fwzl;
   private String gyrxx;
   private String hx;
   private String hybm;
   private String jzjg;
   private String message;
   private String scftmj;
   /**
    * scftmj, scjzmj and sctnmj are Strings, so comparing or adding them needs parsing, and text
    * that is not a number fails at that parse rather than here.
    */
   private String scjzmj;
   private String sctnmj;
   private String sfczcf;
   private String sfdy;
   private String sfgy;
   private String sfyydj;
   private String szc;
   private String xqmc;
   private String xzqhdm;
   private String zcs;

   public String getCode() {
      return code;
   }

   public String getCqrxm() {
      return cqrxm;
   }

   public String getCqrzjhm() {
      return cqrzjhm;
   }

   public String getCqrzjlx() {
      return cqrzjlx;
   }

   public String getCqzbh() {
      return cqzbh;
   }

   public String getCqzlx() {
      return cqzlx;
   }

   public String getCx() {
      return cx;
   }

   public String getFwbh() {
      return fwbh;
   }

   public String getFwyt() {
      return fwyt;
   }

   public String getFwzl() {
      return fwzl;
   }

   public String getGyrxx() {
      return gyrxx;
   }

   public String getHx() {
      return hx;
   }

   public String getHybm() {
      return hybm;
   }

   public String getJzjg() {
      return jzjg;
   }

   public String getMessage() {
      return message;
   }

   public String getScftmj() {
      return scftmj;
   }

   public String getScjzmj() {
      return scjzmj;
   }

   public String getSctnmj() {
      return sctnmj;
   }

   public String getSfczcf() {
      return sfczcf;
   }

   public String getSfdy() {
      return sfdy;
   }

   public String getSfgy() {
      return sfgy;
   }

   public String getSfyydj() {
      return sfyydj;
   }

   public String getSzc() {
      return szc;
   }

   public String getXqmc() {
      return xqmc;
   }

   public String getXzqhdm() {
      return xzqhdm;
   }

   public String getZcs() {
      return zcs;
   }

   /**
    * Setters take any String, null and empty included, and overwrite the previous value without
    * checks.
    */
   public void setCode(String code) {
      this.code = code;
   }

   public void setCqrxm(String cqrxm) {
      this.cqrxm = cqrxm;
   }

   public void setCqrzjhm(String cqrzjhm) {
      this.cqrzjhm = cqrzjhm;
   }

   public void setCqrzjlx(String cqrzjlx) {
      this.cqrzjlx = cqrzjlx;
   }

   public void setCqzbh(String cqzbh) {
      this.cqzbh = cqzbh;
   }

   public void setCqzlx(String cqzlx) {
      this.cqzlx = cqzlx;
   }

   public void setCx(String cx) {
      this.cx = cx;
   }

   public void setFwbh(String fwbh) {
      this.fwbh = fwbh;
   }

   public void setFwyt(String fwyt) {
      this.fwyt = fwyt;
   }

   public void setFwzl(String fwzl) {
      this.fwzl = fwzl;
   }

   public void setGyrxx(String gyrxx) {
      this.gyrxx = gyrxx;
   }

   public void setHx(String hx) {
      this.hx = hx;
   }

   public void setHybm(String hybm) {
      this.hybm = hybm;
   }

   public void setJzjg(String jzjg) {
      this.jzjg = jzjg;
   }

   public void setMessage(String message) {
      this.message = message;
   }

   public void setScftmj(String scftmj) {
      this.scftmj = scftmj;
   }

   public void setScjzmj(String scjzmj) {
      this.scjzmj = scjzmj;
   }

   public void setSctnmj(String sctnmj) {
      this.sctnmj = sctnmj;
   }

   public void setSfczcf(String sfczcf) {
      this.sfczcf = sfczcf;
   }

   public void setSfdy(String sfdy) {
      this.sfdy = sfdy;
   }

   public void setSfgy(String sfgy) {
      this.sfgy = sfgy;
   }

   public void setSfyydj(String sfyydj) {
      this.sfyydj = sfyydj;
   }

   public void setSzc(String szc) {
      this.szc = szc;
   }

   public void setXqmc(String xqmc) {
      this.xqmc = xqmc;
   }

   public void setXzqhdm(String xzqhdm) {
      this.xzqhdm = xzqhdm;
   }

   public void setZcs(String zcs) {
      this.zcs = zcs;
   }
}
