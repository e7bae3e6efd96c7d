/*
 * Holds one question with its answer, keeping for each side a name, head picture, id, text and
 * time, all as strings. It also carries a typeId and a list of QuestionType id and name pairs.
 * typeId is kept apart from typeList, and nothing here looks it up in the list.
 */
package com.welronia.zhaofangbao.android.entry;

import java.util.List;

public class QuestionAnswer {
	
	private String answer;
	private String answerHeadPic;
	private String answerId;
	private String answerName;
	/**
	 * Question and answer times are unparsed strings; no ordering between them is checked.
	 */
	private String answerTime;
	private String question;
	private String questionHeadPic;
	private String questionId;
	private String questionName;
	private String questionTime;
	/**
	 * Plain string, not a reference into typeList; to get its name, search typeList for an entry
	 * whose id equals it by equals, e.g. "3" matches an entry with id "3".
	 */
	private String typeId;
	private List<QuestionType> typeList;
	
	/**
	 * One type as an id and name pair, both strings, with no equals or hashCode of its own, so two
	 * entries with the same id are still distinct objects in lists and sets.
	 */
	public static class QuestionType {
		private String id;
		private String name;
		
		public String getId() {
			return id;
		}
		public String getName() {
			return name;
		}
		public void setId(String id) {
			this.id = id;
		}
		public void setName(String name) {
			this.name = name;
		}
		
	}
	
	public String getAnswer() {
		return answer;
	}
	public String getAnswerHeadPic() {
		return answerHeadPic;
	}
	public String getAnswerId() {
		return answerId;
	}
	public String getAnswerName() {
		return answerName;
	}
	public String getAnswerTime() {
		return answerTime;
	}
	public String getQuestion() {
		return question;
	}
	public String getQuestionHeadPic() {
		return questionHeadPic;
	}
	public String getQuestionId() {
		return questionId;
	}
	public String getQuestionName() {
		return questionName;
	}
	public String getQuestionTime() {
		return questionTime;
	}
	public String getTypeId() {
		return typeId;
	}
	public List<QuestionType> getTypeList() {
		return typeList;
	}
	public void setAnswer(String answer) {
		this.answer = answer;
	}
	public void setAnswerHeadPic(String answerHeadPic) {
		this.answerHeadPic = answerHeadPic;
	}
	public void setAnswerId(String answerId) {
		this.answerId = answerId;
	}
	public void setAnswerName(String answerName) {
		this.answerName = answerName;
	}
	public void setAnswerTime(String answerTime) {
		this.answerTime = answerTime;
	}
	public void setQuestion(String question) {
		this.question = question;
	}
	public void setQuestionHeadPic(String questionHeadPic) {
		this.questionHeadPic = questionHeadPic;
	}
	public void setQuestionId(String questionId) {
		this.questionId = questionId;
	}
	public void setQuestionName(String questionName) {
		this.questionName = questionName;
	}
	public void setQuestionTime(String questionTime) {
		this.questionTime = questionTime;
	}
	public void setTypeId(String typeId) {
		this.typeId = typeId;
	}
	public void setTypeList(List<QuestionType> typeList) {
		this.typeList = typeList;
	}
	
}
