/*
 * Immutable person-details record whose fields Gson maps from snake_case JSON keys such as
 * also_known_as and place_of_birth. Only id and name are typed as required; every other field is a
 * String, a List or a nullable boxed type. equals, hashCode and toString each walk all fourteen
 * fields. copyWithBiography makes a copy that differs only in biography.
 */
package app.core;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class TmdbPersonDetailsResponse {

	public static final int $stable = 8;
	/**
	 * Gson matches JSON keys by these annotation values. Renaming a Java field keeps the key, but
	 * editing an annotation changes which key is read.
	 */
	@SerializedName("also_known_as")
	private final List<String> alsoKnownAs;
	@SerializedName("adult")
	private final Boolean adult;
	@SerializedName("biography")
	private final String biography;
	@SerializedName("birthday")
	private final String birthday;
	@SerializedName("deathday")
	private final String deathday;
	@SerializedName("gender")
	private final Integer gender;
	@SerializedName("homepage")
	private final String homepage;
	/**
	 * A primitive int can't be null, so if the JSON has no id it stays 0.
	 */
	@SerializedName("id")
	private final int id;
	@SerializedName("imdb_id")
	private final String imdbId;
	@SerializedName("known_for_department")
	private final String knownForDepartment;
	@SerializedName("name")
	private final String name;
	@SerializedName("place_of_birth")
	private final String placeOfBirth;
	@SerializedName("popularity")
	private final Float popularity;
	@SerializedName("profile_path")
	private final String profilePath;

	public TmdbPersonDetailsResponse(int id, String name, String biography, String birthday, String deathday, String placeOfBirth, String profilePath, String knownForDepartment, Float popularity, Integer gender, Boolean adult, String imdbId, String homepage, List<String> alsoKnownAs) {
		// Throws NullPointerException for a null name; no other argument is checked.
		name.getClass();
		this.id = id;
		this.name = name;
		this.biography = biography;
		this.birthday = birthday;
		this.deathday = deathday;
		this.placeOfBirth = placeOfBirth;
		this.profilePath = profilePath;
		this.knownForDepartment = knownForDepartment;
		this.popularity = popularity;
		this.gender = gender;
		this.adult = adult;
		this.imdbId = imdbId;
		this.homepage = homepage;
		this.alsoKnownAs = alsoKnownAs;
	}

	/**
	 * Copies every field of the given record except biography, which becomes str and may be null.
	 */
	public static TmdbPersonDetailsResponse copyWithBiography(TmdbPersonDetailsResponse tmdbPersonDetailsResponse, String str) {
		int i = tmdbPersonDetailsResponse.id;
		String name = tmdbPersonDetailsResponse.name;
		String birthday = tmdbPersonDetailsResponse.birthday;
		String deathday = tmdbPersonDetailsResponse.deathday;
		String placeOfBirth = tmdbPersonDetailsResponse.placeOfBirth;
		String profilePath = tmdbPersonDetailsResponse.profilePath;
		String knownForDepartment = tmdbPersonDetailsResponse.knownForDepartment;
		Float popularity = tmdbPersonDetailsResponse.popularity;
		Integer gender = tmdbPersonDetailsResponse.gender;
		Boolean adult = tmdbPersonDetailsResponse.adult;
		String imdbId = tmdbPersonDetailsResponse.imdbId;
		String homepage = tmdbPersonDetailsResponse.homepage;
		List<String> alsoKnownAs = tmdbPersonDetailsResponse.alsoKnownAs;
		tmdbPersonDetailsResponse.getClass();
		name.getClass();
		return new TmdbPersonDetailsResponse(i, name, str, birthday, deathday, placeOfBirth, profilePath, knownForDepartment, popularity, gender, adult, imdbId, homepage, alsoKnownAs);
	}

	public final String getBiography() {
		return this.biography;
	}

	public final String getBirthday() {
		return this.birthday;
	}

	public final String getDeathday() {
		return this.deathday;
	}

	public final String getKnownForDepartment() {
		return this.knownForDepartment;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof TmdbPersonDetailsResponse)) {
			return false;
		}
		TmdbPersonDetailsResponse tmdbPersonDetailsResponse = (TmdbPersonDetailsResponse) obj;
		// Compares field by field, id first. areEqual treats two nulls as equal, so records
		// missing the same fields still match.
		if (this.id != tmdbPersonDetailsResponse.id || !Intrinsics.areEqual(this.name, tmdbPersonDetailsResponse.name) || !Intrinsics.areEqual(this.biography, tmdbPersonDetailsResponse.biography) || !Intrinsics.areEqual(this.birthday, tmdbPersonDetailsResponse.birthday) || !Intrinsics.areEqual(this.deathday, tmdbPersonDetailsResponse.deathday) || !Intrinsics.areEqual(this.placeOfBirth, tmdbPersonDetailsResponse.placeOfBirth) || !Intrinsics.areEqual(this.profilePath, tmdbPersonDetailsResponse.profilePath) || !Intrinsics.areEqual(this.knownForDepartment, tmdbPersonDetailsResponse.knownForDepartment) || !Intrinsics.areEqual(this.popularity, tmdbPersonDetailsResponse.popularity) || !Intrinsics.areEqual(this.gender, tmdbPersonDetailsResponse.gender) || !Intrinsics.areEqual(this.adult, tmdbPersonDetailsResponse.adult) || !Intrinsics.areEqual(this.imdbId, tmdbPersonDetailsResponse.imdbId) || !Intrinsics.areEqual(this.homepage, tmdbPersonDetailsResponse.homepage) || !Intrinsics.areEqual(this.alsoKnownAs, tmdbPersonDetailsResponse.alsoKnownAs)) {
			return false;
		}
		return true;
	}

	public final String getName() {
		return this.name;
	}

	public final String getPlaceOfBirth() {
		return this.placeOfBirth;
	}

	public final String getProfilePath() {
		return this.profilePath;
	}

	@Override
	public final int hashCode() {
		// Uses a 31-multiplier chain over the same fields as equals, so equal records hash alike;
		// a new field belongs in both. id and name go through HashUtils.combine, and each later
		// field adds its hash, or 0 when null, before the next multiply by 31.
		int e = HashUtils.combine(Integer.hashCode(this.id) * 31, 31, this.name);
		String str = this.biography;
		int hashCode = 0;
		// Example: with every nullable field null, each step only multiplies, so the result is e
		// times 31 to the 11th power, wrapping on int overflow.
		int hashCode2 = (e + (str == null ? 0 : str.hashCode())) * 31;
		String str2 = this.birthday;
		int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
		String str3 = this.deathday;
		int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
		String str4 = this.placeOfBirth;
		int hashCode5 = (hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
		String str5 = this.profilePath;
		int hashCode6 = (hashCode5 + (str5 == null ? 0 : str5.hashCode())) * 31;
		String str6 = this.knownForDepartment;
		int hashCode7 = (hashCode6 + (str6 == null ? 0 : str6.hashCode())) * 31;
		Float f = this.popularity;
		int hashCode8 = (hashCode7 + (f == null ? 0 : f.hashCode())) * 31;
		Integer num = this.gender;
		int hashCode9 = (hashCode8 + (num == null ? 0 : num.hashCode())) * 31;
		Boolean bool = this.adult;
		int hashCode10 = (hashCode9 + (bool == null ? 0 : bool.hashCode())) * 31;
		String str7 = this.imdbId;
		int hashCode11 = (hashCode10 + (str7 == null ? 0 : str7.hashCode())) * 31;
		String str8 = this.homepage;
		int hashCode12 = (hashCode11 + (str8 == null ? 0 : str8.hashCode())) * 31;
		// The last field is added with no multiply after it.
		List list = this.alsoKnownAs;
		if (list != null) {
			hashCode = list.hashCode();
		}
		return hashCode12 + hashCode;
	}

	@Override
	public final String toString() {
		int i = this.id;
		String str = this.name;
		String str2 = this.biography;
		String str3 = this.birthday;
		String str4 = this.deathday;
		String str5 = this.placeOfBirth;
		String str6 = this.profilePath;
		String str7 = this.knownForDepartment;
		Float f = this.popularity;
		Integer num = this.gender;
		Boolean bool = this.adult;
		String str8 = this.imdbId;
		String str9 = this.homepage;
		List<String> list = this.alsoKnownAs;
		// Output reads TmdbPersonDetailsResponse(id=..., name=..., ...), with the fields in
		// constructor order.
		StringBuilder o = StringBuilderUtils.start("TmdbPersonDetailsResponse(id=", i, ", name=", str, ", biography=");
		StringBuilderUtils.appendPair(o, str2, ", birthday=", str3, ", deathday=");
		StringBuilderUtils.appendPair(o, str4, ", placeOfBirth=", str5, ", profilePath=");
		StringBuilderUtils.appendPair(o, str6, ", knownForDepartment=", str7, ", popularity=");
		// From here on StringBuilder.append prints a null field as the text null.
		o.append(f);
		o.append(", gender=");
		o.append(num);
		o.append(", adult=");
		o.append(bool);
		o.append(", imdbId=");
		o.append(str8);
		o.append(", homepage=");
		o.append(str9);
		o.append(", alsoKnownAs=");
		o.append(list);
		o.append(")");
		return o.toString();
	}
}
